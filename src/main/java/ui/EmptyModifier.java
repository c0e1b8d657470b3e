package ui;

import androidx.compose.ui.Modifier;

/** The empty Modifier under a second name; see ModifierRoot. */
public final class EmptyModifier {
    public static final Modifier instance = ModifierRoot.INSTANCE;

    private EmptyModifier() {
    }
}
