/*
 * Holds per-field input state: a single-line flag fixed at construction, a MutableFloatState
 * starting at 0, and an AtomicReference starting as null that permits compare-and-set across
 * threads.
 */
package app.holder;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputState {
    public final boolean isSingleLine;
    public final MutableFloatState animationProgress;
    public final AtomicReference sessionRef;

    public TextInputState(boolean isSingleLine) {
        this.isSingleLine = isSingleLine;
        this.sessionRef = new AtomicReference(null);
        this.animationProgress = c0_2.r(0.0F);
    }
}
