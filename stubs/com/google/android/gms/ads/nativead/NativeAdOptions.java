// Stand-in for Google Mobile Ads (not served here): options of a native ad request.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Carries the video options, whether many images are wanted, and where the AdChoices mark sits,
 * all set through Builder; an unset placement stays ADCHOICES_TOP_RIGHT, as in the real SDK.
 */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    private final VideoOptions videoOptions;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;

    NativeAdOptions(Builder builder) {
        videoOptions = builder.videoOptions;
        requestMultipleImages = builder.requestMultipleImages;
        adChoicesPlacement = builder.adChoicesPlacement;
    }

    public VideoOptions getVideoOptions() { return videoOptions; }
    public boolean shouldRequestMultipleImages() { return requestMultipleImages; }
    public int getAdChoicesPlacement() { return adChoicesPlacement; }

    public static final class Builder {
        VideoOptions videoOptions;
        boolean requestMultipleImages;
        int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

        public Builder setVideoOptions(VideoOptions options) {
            videoOptions = options;
            return this;
        }

        public Builder setRequestMultipleImages(boolean multiple) {
            requestMultipleImages = multiple;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() { return new NativeAdOptions(this); }
    }
}
