// Stand-in for a view of the Mintegral SDK's dynamic ad templates (not served here): a WebView
// whose clicks go to the listener the template set on it; a(view, clicked) is its click handler.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.content.Context;
import android.view.View;

public class ComponentWebView extends android.webkit.WebView {
    public View.OnClickListener clickListener;

    public ComponentWebView(Context context) {
        super(context);
    }

    public static void a(ComponentWebView view, View clicked) {
        if (view.clickListener != null) {
            view.clickListener.onClick(clicked);
        }
    }
}
