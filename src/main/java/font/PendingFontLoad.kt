package font

/**
 * Fonts still to be loaded for [query], with the typeface to use meanwhile. [onAsyncResult] gets
 * the result once one of the fonts loads.
 */
class PendingFontLoad(
    val fonts: List<*>,
    initial: Any?,
    val query: TypefaceQuery,
    val cache: Any?,
    val onAsyncResult: Function1<Any?, Any?>,
    val loader: FontLookup.Loader
) {
    @Volatile
    var current: Any? = initial
}
