package font

/** A family the platform knows by [name], such as "serif" or "monospace". */
class GenericFamilySpec(val name: String)
