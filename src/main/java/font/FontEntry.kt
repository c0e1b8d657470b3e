package font

/** One font of a family, picked by its weight and style. */
interface FontEntry {
    val weight: Weight
    val style: Int
}
