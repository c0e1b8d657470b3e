package textmodel

object TextRanges {
    /** The range from start to end, packed as TextRange keeps it. */
    @JvmStatic
    fun of(start: Int, end: Int): Long = TextRange.pack(start, end)
}
