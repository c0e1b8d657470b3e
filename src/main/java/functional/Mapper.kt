package functional

/** Maps one value to another. */
fun interface Mapper {
    fun apply(sources: Any?): Any
}
