package layoutchecks

/** The argument and state checks of the layout code (checks.Preconditions). */
typealias LayoutChecks = checks.Preconditions
