/*
 * Recomposition callback that re-runs a composable with a saved StateHolder and ContentSpec. It
 * keeps the change bits given at construction and, on invoke, sets their lowest bit before passing
 * them on with the composer.
 */
package app.compose;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.Composer;

import content.ContentSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int kind;
    public final StateHolder ads;
    /**
     * Bits captured when the lambda was built; invoke ORs in 1, so bit 0 is always set in what
     * reaches c0_2.D, e.g. 6 becomes 7.
     */
    public final int changed;
    public final ContentSpec state;

    public RecomposeLambda(StateHolder ads, ContentSpec state, int changed, int kind) {
        this.kind = kind;
        this.ads = ads;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        // The incoming changedInt argument is ignored; only the stored bits are used.
        int kind = this.kind;
        Composer currentComposer = (Composer) composer;
        switch (kind) {
            case 0:
                {
                    int updatedFlags = c0_2.D(this.changed | 1);
                    com.facebook.applinks.b_2.I(this.ads, this.state, currentComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = c0_2.D(this.changed | 1);
                    com.facebook.applinks.b_2.I(this.ads, this.state, currentComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
