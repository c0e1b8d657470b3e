// Stand-in for the Mintegral ads SDK (not served here): the view a template's video plays in.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.widget.FrameLayout;

public class CusPlayerView extends FrameLayout {
    public CusPlayerView(Context context) {
        super(context);
    }
}
