package settings;

import core.RemoteSetting;

/**
 * Boolean remote setting; defaultValue is set by each setting's static initializer.
 */
public class BooleanSetting extends RemoteSetting {
    public boolean defaultValue;

    public BooleanSetting(String key) {
        super(key);
    }
}
