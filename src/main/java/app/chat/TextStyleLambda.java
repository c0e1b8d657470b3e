/*
 * Holds every argument of ChatComponentsKt.iconTextButton and runs it again when Compose calls
 * with a Composer. The two colors are stored as raw longs, the packed form used for Compose Color
 * values.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final String text;
    public final long color;
    public final long backgroundColor;
    public final TextStyle textStyle;
    public final int changed;
    public final int kind;

    /**
     * kind is not a mode switch here. It is passed through as the first argument of
     * iconTextButton.
     */
    public TextStyleLambda(int kind, String text, long color, long backgroundColor, TextStyle textStyle, Function0 onClick, boolean enabled, int changed) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Function0 onClick = this.onClick;
        // Bit 0 is OR'd into the saved mask, so the button redraws as a forced call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChatComponentsKt.iconTextButton(this.kind, this.text, this.color, this.backgroundColor, this.textStyle, onClick, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
