// Stand-in for a view of the Mintegral SDK's dynamic ad templates (not served here): a HorizontalScrollView
// whose clicks go to the listener the template set on it; a(view, clicked) is its click handler.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;

public class ComponentHorizontalScrollView extends android.widget.HorizontalScrollView {
    public View.OnClickListener clickListener;

    public ComponentHorizontalScrollView(Context context) {
        super(context);
    }

    public static void a(ComponentHorizontalScrollView view, View clicked) {
        if (view.clickListener != null) {
            view.clickListener.onClick(clicked);
        }
    }
}
