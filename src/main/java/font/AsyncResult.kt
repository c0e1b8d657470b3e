package font

/** A typeface still loading; its current value is the pending load's initial one. */
class AsyncResult(val pending: PendingFontLoad) : LoadResult {
    val value: Any? get() = pending.current

    override fun isCacheable(): Boolean = false
}
