package ads.preload

import ads.result.AdLoadResult
import kotlin.collections.t_2

/** A native slot's queue of loaded ads, oldest first (the preloader's queue type). */
typealias NativeAdQueue = t_2<AdLoadResult>
