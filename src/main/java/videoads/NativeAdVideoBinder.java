/*
 * On each ad impression, moves the video-end listener from the previously shown media to the media
 * of the currently loaded native ad. The holder's mediaContent field remembers which media carries
 * the listener, so the next impression can detach it before attaching a new one.
 */
package videoads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.nativestate.NativeAdState;

import animation.AdFailureEvent;

import app.valvabex.AdEventObserver;
import app.nativead2.NativeAdController;

public final class NativeAdVideoBinder extends AdEventObserver {
    public final AdFailureEvent adHolder;

    public NativeAdVideoBinder(AdFailureEvent adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onImpression() {
        AdFailureEvent holder = this.adHolder;
        MediaContent previousContent = (MediaContent) holder.mediaContent;
        // Stays null when no ad or native ad is loaded, which clears the holder's stored media.
        MediaContent content = null;
        // Detach the callback from the previously shown media
        if (previousContent != null) {
            VideoController videoController = previousContent.getVideoController();
            if (videoController != null) {
                videoController.setVideoLifecycleCallbacks(null);
            }
        }
        NativeAdState state = ((NativeAdController) holder.controller).loadedAd;
        if (state != null) {
            NativeAd nativeAd = state.nativeAd;
            if (nativeAd != null) {
                content = nativeAd.getMediaContent();
            }
        }
        holder.mediaContent = content;
        // Image-only media is still stored, but it gets no callback.
        if (content != null && content.hasVideoContent()) {
            content.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback(holder, content));
        }
    }
}
