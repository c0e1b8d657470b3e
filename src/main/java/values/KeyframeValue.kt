package values

/** A value a keyframe runs from or to. */
interface KeyframeValue
