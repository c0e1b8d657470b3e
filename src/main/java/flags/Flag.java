package flags;

import core.RemoteSetting;

/**
 * A remote-config key of the app's feature flags (app.remoteconfig), kept in one of the
 * RemoteConfig*Prefs stores.
 */
public abstract class Flag extends RemoteSetting {
    protected Flag(String key) {
        super(key);
    }
}
