package loader

import android.content.res.AssetManager
import android.content.res.Resources

/**
 * Loads app resources: either assets, through fetchers of the factory, or resource ids, whose
 * uris are handed on to uriLoader.
 */
class AssetResourceLoader private constructor(
    @JvmField val kind: Int,
    @JvmField val assets: AssetManager?,
    @JvmField val fetcherFactory: AssetFetcherFactory?,
    @JvmField val resources: Resources?,
    @JvmField val uriLoader: Loader?,
) : Loader {
    constructor(kind: Int, assets: AssetManager, fetcherFactory: AssetFetcherFactory) :
        this(kind, assets, fetcherFactory, null, null)

    constructor(resources: Resources, uriLoader: Loader) : this(-1, null, null, resources, uriLoader)
}
