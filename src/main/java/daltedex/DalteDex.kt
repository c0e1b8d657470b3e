/*
 * Pairs the original text with a replaceable substitution, a show flag and an optional layout
 * cache; toString prints only the last two.
 */
package daltedex

internal data class DalteDex(
    val original: String,
    var substitution: String,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutInfo? = null
) {

    override fun toString(): String =
        "DalteDex(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
}
