package sdk.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** Sends an ad session's state to its web view; the view is held weakly. */
public final class AdSessionStatePublisher {
    public final String sessionId;
    private final WeakReference<WebView> webView;

    public AdSessionStatePublisher(String sessionId, WebView webView) {
        this.sessionId = sessionId;
        this.webView = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webView.get();
    }
}
