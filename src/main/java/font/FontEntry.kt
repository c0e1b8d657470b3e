package font

/** One font of a family, picked by its weight. */
interface FontEntry {
    val weight: Weight
}
