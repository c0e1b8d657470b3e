package streams

/** The completion signal passed through a stream in place of an item. */
enum class Signal { COMPLETE }
