package views;

import android.content.Context;
import android.view.View;

/** Inflates a layout resource into a new, unattached view. */
public final class ViewCreator {
    private ViewCreator() {
    }

    public static View create(Context context, int layoutRes) {
        return View.inflate(context, layoutRes, null);
    }
}
