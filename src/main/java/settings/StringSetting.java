package settings;

import core.RemoteSetting;

/**
 * String remote setting; defaultValue is set by each setting's static initializer.
 */
public class StringSetting extends RemoteSetting {
    public String defaultValue;

    public StringSetting(String key) {
        super(key);
    }
}
