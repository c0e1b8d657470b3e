/*
 * Exposes RemoteConfigStore.INSTANCE through the static field shared, which is assigned when this
 * class is initialised.
 */
package app.config.flags;

public abstract class ConfigKeys {
    public static final RemoteConfigStore shared = RemoteConfigStore.INSTANCE;
}
