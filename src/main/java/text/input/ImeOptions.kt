package text.input

/** The input method options of a text field; imeAction is Compose's ImeAction value (1 = Default). */
class ImeOptions(@JvmField val imeAction: Int = 1) {
    override fun equals(other: Any?): Boolean = other is ImeOptions && other.imeAction == imeAction

    override fun hashCode(): Int = imeAction

    override fun toString(): String = "ImeOptions(imeAction=$imeAction)"

    companion object {
        @JvmField
        val Default = ImeOptions()
    }
}

/** The same options under the name the input session gives them. */
typealias ImeConfig = ImeOptions
