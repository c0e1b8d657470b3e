/*
 * Holds the arguments of ChatComponentsKt.messageList. When Compose calls it with a Composer, it
 * runs the list again with those same items, callbacks and modifier.
 */
package app.chat;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final boolean enabled;
    public final List items;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Modifier modifier;

    /**
     * The trailing int is not stored, so no earlier changed mask is carried into the rerun.
     */
    public ScreenContentLambda(List items, boolean enabled, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Modifier modifier, int unused) {
        this.items = items;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the force bit is set, so messageList redraws and checks every parameter for itself.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponentsKt.messageList(this.items, this.enabled, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
