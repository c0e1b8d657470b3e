package n2

/** Text boundaries around an offset; each answers -1 when there is none. */
interface d_2 {
    fun a(offset: Int): Int

    fun e(offset: Int): Int

    fun f(offset: Int): Int

    fun g(offset: Int): Int
}
