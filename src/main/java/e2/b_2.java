/*
 * Passes text to EditorInfo's API 30 setter; callers must run on API 30 or newer.
 */
package e2;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.RequiresApi;

/** EditorInfo's own surrounding text, from API 30. */
@RequiresApi(30)
public final class b_2 {
    private b_2() {
    }

    public static void j(EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }
}
