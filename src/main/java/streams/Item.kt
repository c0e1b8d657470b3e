package streams

/** The latest value one flow of a combination emitted. */
class Item(@JvmField val value: Any?)
