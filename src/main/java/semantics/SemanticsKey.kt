package semantics

/**
 * A semantics property's key. merge folds a descendant's value into the merged value so far; by
 * default the value already there wins.
 */
class SemanticsKey(
    val name: String,
    val merge: (Any?, Any?) -> Any? = { parentValue, childValue -> parentValue ?: childValue }
) {
    override fun toString(): String = "SemanticsKey: $name"
}
