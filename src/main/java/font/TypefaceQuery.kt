package font

/**
 * What a typeface is asked for: family (a FontListSpec, GenericFamilySpec, DefaultFamilySpec or
 * null), weight, style (0 normal, 1 italic) and synthesis (bit 1 weight, bit 2 style).
 */
data class TypefaceQuery(
    val family: Any?,
    val weight: Weight,
    val style: Int,
    val synthesis: Int
)
