package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

/**
 * A menu callback of AppCompat's toolbar under its obfuscated name; its static members read the
 * package's own fields of ActionMenuView and Toolbar.
 */
public interface z2_2 {
    /** ActionMenuView's menu builder callback. */
    static Object menuCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    /** ActionMenuView's item click listener. */
    static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    /** Toolbar's menu host (the menu providers added to it). */
    static MenuHostHelper menuHost(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    /** Toolbar's item click listener. */
    static Toolbar.OnMenuItemClickListener toolbarListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }
}
