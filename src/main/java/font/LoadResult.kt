package font

/** A typeface lookup's answer; only cacheable answers are kept by the typeface cache. */
interface LoadResult {
    fun isCacheable(): Boolean
}
