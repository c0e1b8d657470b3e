package daltedex

import l2.h_2

/**
 * The updaters change substitution, the showing flag and the cache in place; original never
 * changes.
 */
internal data class DalteDexValue(
    val original: h_2,
    var substitution: h_2,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayout? = null
)
