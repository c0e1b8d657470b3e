package l2

/** Multi-paragraph lookups. */
object g0_2 {
    /** The index in [infos] of the paragraph holding [lineIndex]: the last one starting at or before it. */
    @JvmStatic
    fun e(lineIndex: Int, infos: List<s_2>): Int {
        var low = 0
        var high = infos.size - 1
        while (low < high) {
            val mid = (low + high + 1) ushr 1
            if (infos[mid].d <= lineIndex) low = mid else high = mid - 1
        }
        return low
    }
}
