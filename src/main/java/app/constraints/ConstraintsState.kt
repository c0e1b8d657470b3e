package app.constraints

/** Whether the constraints of a work spec are met; ConstraintsNotMet carries the stop reason. */
abstract class ConstraintsState

/** Every constraint is met. */
object ConstraintsMet : ConstraintsState()
