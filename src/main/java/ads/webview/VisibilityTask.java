/*
 * Sends a JSON view-hierarchy payload to ad sessions' web views. doInBackground decides what
 * string, if any, to send, and finish applies it on completion. finish walks the registry's
 * sessions, keeps those whose id is in the task's set and whose publisher was last updated no
 * later than threshold, and calls the JS method setNativeViewHierarchy with the string and session
 * id. In mode 0, it sends only to sessions not already marked not visible and then marks them. In
 * other modes, it sends only when the payload differs from the one last stored in the shared
 * holder, and marks the sessions visible.
 */
package ads.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import sdk.internal.AdSessionRegistry;
import sdk.internal.WebViewBridge;

import publisher.AdVisibility;
import sdk.publisher.AdSessionStatePublisher;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import app.util2.TaggedHolder;

import sdk.adsession.AdSession;

import omid.utils.JsonUtils;

public final class VisibilityTask extends BaseWebTask {
    /**
     * Target session ids, copied in the constructor so later edits to the caller's set do not
     * change which sessions this task reaches.
     */
    public final HashSet ids;
    /**
     * Upper bound on a publisher's lastUpdated: with threshold 100, a session updated at 120 is
     * skipped and one updated at 100 is included.
     */
    public final long threshold;
    /**
     * 0 selects the not-visible path; any other value selects the change-detecting visible path.
     */
    public final int mode;
    public final JSONObject payload;

    public VisibilityTask(TaggedHolder holder, HashSet ids
            , JSONObject payload, long threshold, int mode) {
        super(holder);
        this.mode = mode;
        this.ids = new HashSet<>(ids);
        this.payload = payload;
        this.threshold = threshold;
    }

    @Override public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                return payload.toString();
            default:
                // Holds the payload last published by a non-zero-mode task that shares this
                // holder; a ResetTask sets it back to null.
                JSONObject last = (JSONObject) state.first;
                // Only publish when the state differs from the last published one
                if (!JsonUtils.isEquivalent(payload, last)) {
                    state.first = payload;
                    return payload.toString();
                }
                // A null result makes finish send nothing, because TextUtils.isEmpty treats null
                // as empty.
                return null;
        }
    }

    /**
     * Both branches behave the same; the mode-specific work happens in finish.
     */
    @Override public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                finish((String) result);
                break;
            default:
                finish((String) result);
                break;
        }
    }

    @Override public final void finish(String flatResult) {
        switch (mode) {
            case 0:
                AdSessionRegistry manager2 = AdSessionRegistry.INSTANCE;
                if (manager2 != null) {
                    Collection adRequests2 = manager2.sessions;
                    // Iterates a read-only view of the registry's sessions.
                    for (Iterator iterator4 = Collections.unmodifiableCollection(adRequests2).iterator(); iterator4.hasNext();) {
                        AdSession adRequest2 = (AdSession) iterator4.next();
                        if (ids.contains(adRequest2.sessionId)) {
                            AdSessionStatePublisher paPresenter2 = adRequest2.statePublisher;
                            if (threshold >= paPresenter2.lastUpdated) {
                                AdVisibility state2 = (AdVisibility) paPresenter2.state;
                                AdVisibility state3 = AdVisibility.AD_STATE_NOTVISIBLE;
                                // Skips sessions already marked not visible, so repeating a mode-0
                                // task does not resend to them.
                                if (state2 != state3) {
                                    paPresenter2.state = state3;
                                    WebView view3 = paPresenter2.getWebView();
                                    Object[] args2 = new Object[]{flatResult, paPresenter2.sessionId};
                                    WebViewBridge.INSTANCE.callJsMethod(view3, "setNativeViewHierarchy", args2);
                                }
                            }
                        }
                    }
                }
                // Advances the loader queue even when the registry instance is null.
                super.finish(flatResult);
                break;
            default:
                AdSessionRegistry manager1 = AdSessionRegistry.INSTANCE;
                if (manager1 != null) {
                    Collection adRequests1 = manager1.sessions;
                    // An unchanged payload arrives here as null, so no session is touched, but the
                    // queue still advances below.
                    if (!TextUtils.isEmpty(flatResult)) {
                        for (Iterator iterator2 = Collections.unmodifiableCollection(adRequests1).iterator(); iterator2.hasNext();) {
                            AdSession adRequest1 = (AdSession) iterator2.next();
                            if (ids.contains(adRequest1.sessionId)) {
                                AdSessionStatePublisher paPresenter1 = adRequest1.statePublisher;
                                if (threshold >= paPresenter1.lastUpdated) {
                                    // Unlike mode 0, this sets visible and sends whatever the
                                    // session's previous state was.
                                    paPresenter1.state = AdVisibility.AD_STATE_VISIBLE;
                                    WebView view2 = paPresenter1.getWebView();
                                    Object[] args1 = new Object[]{flatResult, paPresenter1.sessionId};
                                    WebViewBridge.INSTANCE.callJsMethod(view2, "setNativeViewHierarchy", args1);
                                }
                            }
                        }
                    }
                }
                super.finish(flatResult);
                break;
        }
    }
}
