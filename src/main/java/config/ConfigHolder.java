package config;

import app.valvabex.AdLoader2;

public final class ConfigHolder {
    public final boolean enabled = true;
    public final AdLoader2 lock = new AdLoader2(19);

    public ConfigHolder() {}
}
