/*
 * Carries one volume reading to the ad session controller and its sessions. run stores the value
 * as the controller's deviceVolume. It then calls the JavaScript method setDeviceVolume, with the
 * volume and the session id, on the web view of each session in the registry.
 */
package sdk.volume;

import android.webkit.WebView;

import androidx.appcompat.app.p0_2;

import java.util.Collections;

import sdk.adsession.AdSession;
import sdk.internal.AdSessionRegistry;
import sdk.internal.WebViewBridge;
import sdk.publisher.AdSessionStatePublisher;
import sdk.session.SessionManager;

public final class VolumeUpdateTask implements Runnable {
    public final p0_2 host;
    public final float volume;

    public VolumeUpdateTask(p0_2 host, float f) {
        this.host = host;
        this.volume = f;
    }

    @Override
    public final void run() {
        // The controller is reached through host.b, cast to VolumeObserver.
        SessionManager controller = ((VolumeObserver) this.host.b).controller;
        float f = this.volume;
        controller.deviceVolume = f;
        // The registry is set lazily: the first run on a controller without one installs
        // AdSessionRegistry.INSTANCE, which later runs keep using.
        if (controller.sessionRegistry == null) {
            controller.sessionRegistry = AdSessionRegistry.INSTANCE;
        }

        // Push the new volume to the web view of every registered session.
        for (Object item : Collections.unmodifiableCollection(((AdSessionRegistry) controller.sessionRegistry).sessions)) {
            AdSessionStatePublisher publisher = ((AdSession) item).statePublisher;
            WebView view = publisher.getWebView();
            String sessionId = publisher.sessionId;
            WebViewBridge.INSTANCE.callJsMethod(view, "setDeviceVolume", new Object[]{f, sessionId});
        }

    }
}
