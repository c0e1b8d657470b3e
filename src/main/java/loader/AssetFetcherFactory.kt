package loader

import android.content.res.AssetManager

/** Makes the Glide fetcher for one asset path. */
interface AssetFetcherFactory {
    fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.d_2
}
