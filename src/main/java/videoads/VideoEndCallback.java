/*
 * Reacts to the end of a native ad's video by requesting a fresh ad. It then removes itself from
 * that media's video controller, so later video ends on that media no longer reach it.
 */
package videoads;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

import java.util.Locale;

import animation.AdFailureEvent;

import adtriggers.EndVideoTrigger;

import app.valvabex.AdLoader2;
import app.nativead2.NativeAdController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public final AdFailureEvent adHolder;
    public final MediaContent mediaContent;

    public VideoEndCallback(AdFailureEvent adHolder, MediaContent mediaContent) {
        this.adHolder = adHolder;
        this.mediaContent = mediaContent;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
        NativeAdController controller = (NativeAdController) adHolder.controller;
        // RESUMED means the owner is visible and interactive, so paused or stopped screens skip
        // the reload.
        boolean resumed = controller.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        // Only reload the ad when the host screen is in the foreground
        if (controller.canRequestAd() && resumed) {
            if ((Boolean) AdLoader2.getInstance().logEnabled) {
                String tag = "END_VIDEO".toUpperCase(Locale.ROOT);
                Log.e(tag, "requestAds when end video");
            }
            controller.requestAd(EndVideoTrigger.INSTANCE);
        }
        // Runs whether or not an ad was requested.
        mediaContent.getVideoController().setVideoLifecycleCallbacks(null);
    }
}
