package com.solvavan.terakit.notificationtemplate.fullscreen

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

// Glide's request options under the names the decompiled hero-image load uses.

/** The drawable shown when the image load fails. */
internal fun <T> RequestBuilder<T>.e(resourceId: Int): RequestBuilder<T> = error(resourceId)

/** The disk cache strategy of the request. */
internal fun <T> RequestBuilder<T>.d(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)
