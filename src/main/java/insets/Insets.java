package insets;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets: the system window insets of a WindowInsetsCompat. */
public final class Insets {
    public final WindowInsetsCompat compat;
    public final Impl impl;

    public Insets(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new Impl(compat);
    }

    public int left() {
        return compat.getSystemWindowInsetLeft();
    }

    public int top() {
        return compat.getSystemWindowInsetTop();
    }

    public int right() {
        return compat.getSystemWindowInsetRight();
    }

    public int bottom() {
        return compat.getSystemWindowInsetBottom();
    }

    /** The same insets with the system window insets replaced. */
    public Insets replace(int left, int top, int right, int bottom) {
        return new Insets(compat.replaceSystemWindowInsets(left, top, right, bottom));
    }

    /** Whether the insets were consumed. */
    public static final class Impl {
        private final WindowInsetsCompat compat;

        Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        public boolean isConsumed() {
            return compat.isConsumed();
        }

        /** The insets of the given types (WindowInsetsCompat.Type), e.g. 1 for the status bars. */
        public androidx.core.graphics.Insets getInsets(int typeMask) {
            return compat.getInsets(typeMask);
        }
    }
}
