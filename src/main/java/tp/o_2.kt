package tp

/** Thrown when a `when` over a closed set of types meets none of them; the int carries nothing. */
class o_2(@Suppress("UNUSED_PARAMETER") unused: Int) : NoWhenBranchMatchedException()
