package conditions

/** Tells from the value scrolled so far whether an animated scroll should stop. */
typealias StopCondition = (Float) -> Boolean
