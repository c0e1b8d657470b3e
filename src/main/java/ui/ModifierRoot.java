package ui;

import androidx.compose.ui.Modifier;

/** The empty Modifier that modifier chains start from. */
public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierRoot() {
    }
}
