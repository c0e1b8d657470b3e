package settings;

import core.RemoteSetting;

/**
 * Long remote setting; defaultValue is set by each setting's static initializer.
 */
public class LongSetting extends RemoteSetting {
    public long defaultValue;

    public LongSetting(String key) {
        super(key);
    }
}
