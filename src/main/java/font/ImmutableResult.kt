package font

/** A typeface that is final once found. */
class ImmutableResult(val value: Any?, private val cacheable: Boolean) : LoadResult {
    override fun isCacheable(): Boolean = cacheable
}
