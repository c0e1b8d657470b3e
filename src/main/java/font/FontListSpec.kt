package font

/** A family made of the listed fonts. */
class FontListSpec(val fonts: List<FontEntry>)
