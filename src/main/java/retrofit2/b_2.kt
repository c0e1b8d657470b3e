package retrofit2

import java.io.IOException

/**
 * The shrinker's shared throw helpers, called where the source threw: a `when` with no matching
 * branch, a cast that can never succeed, and argument or decode failures with built messages.
 * Each one throws; none returns.
 */
object b_2 {

    /** An exhaustive `when` met a value none of its branches covers. */
    @JvmStatic
    fun p(): Nothing = throw NoWhenBranchMatchedException()

    /** A cast to a type no object of this app can have. */
    @JvmStatic
    fun e(): Nothing = throw ClassCastException()

    /** "first second third fourth" followed by the character [last], e.g. a closing ']'. */
    @JvmStatic
    fun g(last: Int, first: String?, second: Any?, third: String?, fourth: Any?): Nothing =
        throw IllegalArgumentException("$first$second$third$fourth${last.toChar()}")

    /** A decoder got a value of a type it cannot handle. */
    @JvmStatic
    fun h(value: Any?, message: String): Nothing = throw IOException(message + value)

    /** A value stored under a key has a type the store does not take. */
    @JvmStatic
    fun k(first: String?, key: Any?, second: String?, type: Any?): Nothing =
        throw IllegalArgumentException("$first$key$second$type")
}
