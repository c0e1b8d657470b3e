package app.controllers

import androidx.work.Constraints
import androidx.work.impl.model.WorkSpec
import app.constraints.ConstraintsMet
import app.constraints.ConstraintsNotMet
import app.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Tracks one kind of work constraint (the network request one is
 * app.constraints.NetworkRequestConstraintController).
 */
interface ConstraintController {
    fun hasConstraint(workSpec: WorkSpec): Boolean

    fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean

    fun track(constraints: Constraints): Flow<ConstraintsState>
}

/** WorkManager's own constraint states as the app's. */
fun Flow<androidx.work.impl.constraints.ConstraintsState>.asAppStates(): Flow<ConstraintsState> = map {
    when (it) {
        is androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet -> ConstraintsNotMet(it.reason)
        else -> ConstraintsMet
    }
}
