/*
 * Gives code outside this package access to a package-private dialog window class: create builds
 * it, and the other methods hand it composable content, update its dismiss callback, properties
 * and layout direction, or dispose its composition. Every method after create casts its dialog
 * back to DialogWrapper, so it accepts only dialogs that create returned.
 */
package androidx.compose.ui.window;

import android.view.View;

import androidx.activity.ComponentDialog;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose's own dialog window (DialogWrapper, private to this package), for the app's Dialog composable. */
public final class DialogAccess {
    private DialogAccess() {
    }

    public static ComponentDialog create(Function0<Unit> onDismissRequest, DialogProperties properties, View view,
                                         LayoutDirection layoutDirection, Density density, UUID dialogId) {
        // The wrapper is returned typed as ComponentDialog, so callers never name the
        // package-private class.
        return new DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId);
    }

    /**
     * The suppression covers passing the raw Function2 content on to the wrapper's typed
     * setContent.
     */
    @SuppressWarnings("unchecked")
    public static void setContent(ComponentDialog dialog, CompositionContext parent, Function2 content) {
        ((DialogWrapper) dialog).setContent(parent, content);
    }

    public static void updateParameters(ComponentDialog dialog, Function0<Unit> onDismissRequest, DialogProperties properties,
                                        LayoutDirection layoutDirection) {
        ((DialogWrapper) dialog).updateParameters(onDismissRequest, properties, layoutDirection);
    }

    public static void disposeComposition(ComponentDialog dialog) {
        ((DialogWrapper) dialog).disposeComposition();
    }
}
