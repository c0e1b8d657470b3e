/*
 * Passes a dialog request to Compose's Dialog for callers that hold the content as an untyped
 * object, unwrapping the options into their DialogProperties first.
 */
package app.util2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import window.DialogOptions;

/** Compose's Dialog under the name the decompiled composables call. */
public final class DialogHost {
    private DialogHost() {
    }

    @SuppressWarnings("unchecked")
    public static void show(Function0<Unit> onDismissRequest, DialogOptions options, Object content, Composer composer, int changed) {
        // If content is not a Function2, the unchecked cast fails here with ClassCastException.
        AndroidDialog_androidKt.Dialog(onDismissRequest, options.getProperties(),
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, 0);
    }
}
