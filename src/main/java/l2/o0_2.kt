package l2

/** TextRange helpers on its packed form (start in the high 32 bits, end in the low 32). */
object o0_2 {
    /** Whether the range is collapsed: start equals end. */
    @JvmStatic
    fun f(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
}
