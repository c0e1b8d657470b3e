// Stand-in for a view of the Mintegral SDK's dynamic ad templates (not served here): a Button
// whose clicks go to the listener the template set on it; a(view, clicked) is its click handler.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;

public class ComponentButton extends android.widget.Button {
    public View.OnClickListener clickListener;

    public ComponentButton(Context context) {
        super(context);
    }

    public static void a(ComponentButton view, View clicked) {
        if (view.clickListener != null) {
            view.clickListener.onClick(clicked);
        }
    }
}
