package sdk.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import publisher.AdVisibility;

/** Sends an ad session's state to its web view; the view is held weakly. */
public final class AdSessionStatePublisher {
    public final String sessionId;
    private final WeakReference<WebView> webView;
    /** When the session's state last changed (System.nanoTime); older view-state updates yield to it. */
    public long lastUpdated = System.nanoTime();
    /** What the web view was last told about the ad's visibility. */
    public AdVisibility state = AdVisibility.AD_STATE_IDLE;

    public AdSessionStatePublisher(String sessionId, WebView webView) {
        this.sessionId = sessionId;
        this.webView = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webView.get();
    }
}
