/*
 * Holds an always-true enabled flag and a LockToken built with the argument 19, both fixed at
 * construction.
 */
package config;

import app.sync.LockToken;

public final class ConfigHolder {
    public final boolean enabled = true;
    public final LockToken lock = new LockToken(19);

    public ConfigHolder() {}
}
