/*
 * Single-method callback that receives a WorkSpec together with a ConstraintsState.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintListener {
    public abstract void onConstraintChanged(WorkSpec workSpec, ConstraintsState state);
}
