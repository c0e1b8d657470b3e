/*
 * Holds every argument of ChatComponentsKt.chatTextField, and when Compose calls it with a
 * Composer and an int, it runs that call again with the saved values, so the text field can be
 * recomposed on its own.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;
    public final String text;

    public ButtonLambda(String text, boolean enabled, Function1 onClick, Function0 onLongClick, Modifier modifier, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int from Compose is read and then dropped. The saved changed mask is used in its
        // place.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 marks this rerun as forced, so chatTextField draws again even if its
        // arguments have not changed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onLongClick = this.onLongClick;
        ChatComponentsKt.chatTextField(this.text, this.enabled, this.onClick, onLongClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
