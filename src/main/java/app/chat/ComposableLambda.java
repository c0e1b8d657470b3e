/*
 * A composable block with two modes, chosen by which constructor built it. Kind 0 draws the turns
 * badge again with a Function0. Kind 1 draws the progress dots again with a set of words. The
 * content field holds either the function or the set, and invoke casts it back according to kind.
 */
package app.chat;

import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.speaking.SpeakingUiUtils;

public final class ComposableLambda implements Function2 {
    public final Object content;
    public final int changed;
    public final int changedFlags;
    public final int kind;

    /**
     * Builds kind 0. Here changedFlags is the first argument to turnsBadge, and changed is the
     * saved mask.
     */
    public ComposableLambda(int changedFlags, int changed, Function0 content) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The kind parameter is ignored, because this constructor always sets kind 1.
     */
    public ComposableLambda(int changedFlags, int changed, Set similarWords, int kind) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.changed = changed;
        this.content = similarWords;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 content = (Function0) this.content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 0, bit 0 is OR'd into the saved mask so the badge redraws as a forced
                // call.
                int badgeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatComponentsKt.turnsBadge(this.changedFlags, content, composer, badgeFlags);
                return Unit.INSTANCE;
            default:
                Set similarWords = (Set) this.content;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 1, only the force bit is passed as the mask. The stored changed value
                // is sent instead as the second int argument of ProgressDots.
                int dotsFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SpeakingUiUtils.ProgressDots(this.changedFlags, this.changed, similarWords, composer2, dotsFlags);
                return Unit.INSTANCE;
        }
    }
}
