package adcore;

import ad.views.AdEvent;
import ad.views.AdLoadError;

/**
 * The ad SDK's listener of one full-screen ad request: told when the ad loads or fails, and of the
 * shown ad's events. Every event is ignored unless a subclass handles it.
 */
public abstract class AbstractAd {
    public void onLoaded(AdEvent ad) {
    }

    public void onFailed(AdLoadError error) {
    }

    public void onReloadRequired(AdEvent ad) {
    }

    public void onAdUpdated(AdEvent ad) {
    }

    public void onOpened(AdEvent ad) {
    }

    public void onClicked(AdEvent ad) {
    }

    public void onClosed(AdEvent ad) {
    }

    public void onLeftApplication(AdEvent ad) {
    }
}
