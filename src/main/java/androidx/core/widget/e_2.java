package androidx.core.widget;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.RequiresApi;

/** EditorInfo's own stylus handwriting flag, from API 35. */
@RequiresApi(35)
public final class e_2 {
    private e_2() {
    }

    public static void b(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
