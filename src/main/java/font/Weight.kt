package font

import androidx.compose.ui.text.font.FontWeight

/** A font weight from 1 to 1000; [value] is the same number Compose's FontWeight carries. */
data class Weight(val value: Int) {
    constructor(weight: FontWeight) : this(weight.weight)

    /** Negative, zero or positive as this weight is lighter than, equal to or heavier than [other]. */
    fun compareWith(other: Weight): Int = value.compareTo(other.value)

    companion object {
        @JvmField
        val REGULAR = Weight(FontWeight.Normal)

        @JvmField
        val MEDIUM = Weight(FontWeight.Medium)
    }
}
