package font

/** The platform's default family. */
object DefaultFamilySpec
