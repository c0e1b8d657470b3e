package font

/** The key a loaded font is cached under. */
data class CacheKey(val font: FontEntry)
