/*
 * Callback with one method that receives a non-null WebView.
 */
package web.callback;

import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public interface WebPageListener {
    void onPageFinished(@NotNull WebView webView);
}
