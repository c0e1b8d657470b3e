package font

import kotlinx.coroutines.CoroutineScope
import tuples.Trio

/**
 * Resolves a TypefaceQuery: [loader] loads one font, [asyncLoader] keeps the loaded fonts and the
 * scope slow loads run in, [fallback] gives the query's default typeface and [platform] builds
 * families that are not font lists.
 */
class FontLookup(
    val asyncLoader: AsyncLoader,
    val loader: Loader,
    val fallback: Function1<TypefaceQuery, Any?>,
    val platform: Platform
) {
    /** Loads one font's typeface, or null. */
    fun interface Loader {
        fun load(font: FontEntry): Any?
    }

    /** cache holds the LRU map, the map of fonts that loaded as null, and their monitor. */
    class AsyncLoader(
        val scope: CoroutineScope,
        val cache: Trio<Any, Any, Any> = Trio(collections.LruMap(16), collections.HashedMap(), locks.Monitor())
    )

    class Platform(val provider: Any)
}
