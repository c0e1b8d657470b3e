package text

/** A font request; [callback] is told of the typeface once it is loaded. */
class FontLoadTask(@JvmField val callback: Any?)
