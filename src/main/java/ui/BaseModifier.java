package ui;

import androidx.compose.ui.Modifier;

/** The empty Modifier under a third name; see ModifierRoot. */
public final class BaseModifier {
    public static final Modifier instance = ModifierRoot.INSTANCE;

    private BaseModifier() {
    }
}
