package checks

/** The internal-state checks of the node code (Preconditions). */
typealias InternalChecks = Preconditions
