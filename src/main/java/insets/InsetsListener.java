package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Told of the window insets a view gets; answers the insets it leaves. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    Insets applyWindowInsets(View view, Insets insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyWindowInsets(view, new Insets(insets)).compat;
    }
}
