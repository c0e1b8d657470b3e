package ads.preload

import ads.result.AdLoadResult
import kotlin.collections.ArrayDeque

/** A native slot's queue of loaded ads, oldest first (the preloader's queue type). */
typealias NativeAdQueue = ArrayDeque<AdLoadResult>
