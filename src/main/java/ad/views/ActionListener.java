package ad.views;

/** A listener the ad SDK's message dispatcher calls with each message of the type it registered for. */
public interface ActionListener {
    void onMessage(SettingsProvider message);
}
