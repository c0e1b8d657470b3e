// Stand-in for a view of the Mintegral SDK's dynamic ad templates (not served here): a ImageView
// whose clicks go to the listener the template set on it; b(view, clicked) is its click handler.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;

public class SoundImageView extends android.widget.ImageView {
    public View.OnClickListener clickListener;

    public SoundImageView(Context context) {
        super(context);
    }

    public static void b(SoundImageView view, View clicked) {
        if (view.clickListener != null) {
            view.clickListener.onClick(clicked);
        }
    }
}
