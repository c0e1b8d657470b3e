package pointer

/** Pointer ids as the Long values of Compose's PointerId. */
object PointerIds {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}
