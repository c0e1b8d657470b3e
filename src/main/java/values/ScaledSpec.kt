package values

import specs.Spec

/** An animation [spec] together with the scale it is run at. */
class ScaledSpec(@JvmField val spec: Spec, @JvmField val scale: Float)
