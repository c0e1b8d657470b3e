package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/** Reads SwipeDismissBehavior's package fields for callers outside the package. */
public final class SwipeDismissMembers {
    private SwipeDismissMembers() {
    }

    /** The behavior's drag helper; null until a drag has begun. */
    public static ViewDragHelper dragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }
}
