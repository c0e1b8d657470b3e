package onboarding

import asset.AssetSource

/** A raw Lottie animation resource. */
class RawAnimation(@JvmField val resId: Int) : AssetSource

/** A drawable resource. */
class DrawableImage(@JvmField val resId: Int) : AssetSource

/** No bundled asset under either name. */
object NoAsset : AssetSource
