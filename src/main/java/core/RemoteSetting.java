package core;

/**
 * A remote-config key of the first-open settings (app.config.flags). Subclasses add the typed
 * default that is used while nothing is stored under the key.
 */
public abstract class RemoteSetting {
    public final String key;

    protected RemoteSetting(String key) {
        this.key = key;
    }
}
