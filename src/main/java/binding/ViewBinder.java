package binding;

/** Whether crash analysis is on: set when crash reporting starts with the crash shield feature on. */
public final class ViewBinder {
    public static volatile boolean enabled;

    private ViewBinder() {
    }

    /**
     * The splash is done with this splash ad result (ShowAdsAction): an interstitial's holder
     * lets go of its ad, which shows only once.
     */
    public static void release(ad.results.Disposable ad) {
        if (ad instanceof ad.results.InterstitialAd) {
            ((ad.results.InterstitialAd) ad).getInterstitialResult().interstitialAd = null;
        }
    }
}
