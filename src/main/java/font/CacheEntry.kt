package font

/** A cached load; result is null when the font loaded as nothing. */
class CacheEntry(val result: Any?)
