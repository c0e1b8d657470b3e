package ad.views;

/**
 * Told of a banner ad's events. Every event does nothing unless a listener overrides it; onEvent
 * is the request that was not filled, with the zone it was made for.
 */
public abstract class BannerAdCallbacks {
    public void onLoaded(BannerAd ad) {
    }

    public void onFailed(AdLoadError error) {
    }

    public void onClicked() {
    }

    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onLeftApplication() {
    }

    public void onEvent(JsonPayload zone) {
    }
}
