package com.bumptech.glide.load.data

import android.content.res.AssetManager

/** Glide's data fetcher, under the name the app uses. */
typealias d_2 = DataFetcher<*>

/** Glide's fetcher of an asset path: kind 1 reads it as a stream, other kinds as a file descriptor. */
fun j_2(manager: AssetManager, path: String, kind: Int): d_2 =
    if (kind == 1) StreamAssetPathFetcher(manager, path) else FileDescriptorAssetPathFetcher(manager, path)
