// Stand-in for Google Mobile Ads (not served here): an ad's media; a test ad's has no video.
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() { return videoController; }
    public boolean hasVideoContent() { return false; }
}
