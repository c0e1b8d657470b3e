// Stand-in for a class the app parks in the Mintegral SDK's package (not served): an API 33 helper
// that makes the builder of a text editor's bounds for the input method.
package com.mbridge.msdk.config.activity.backdispatcher;

import android.view.inputmethod.EditorBoundsInfo;

public final class c_2 {
    private c_2() {}

    /** A new EditorBoundsInfo builder (API 33 and later). */
    public static EditorBoundsInfo.Builder j() {
        return new EditorBoundsInfo.Builder();
    }
}
