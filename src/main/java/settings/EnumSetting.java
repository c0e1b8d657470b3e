package settings;

import core.RemoteSetting;
import remoteconfig.RemoteValueSource;

/**
 * Remote setting whose value is one constant of an enum of T; the store keeps the constant's
 * remote string. defaultValue is the constant passed to the constructor.
 */
public class EnumSetting<T extends RemoteValueSource> extends RemoteSetting {
    public T defaultValue;

    @SuppressWarnings("unchecked")
    public EnumSetting(String key, RemoteValueSource defaultValue) {
        super(key);
        this.defaultValue = (T) defaultValue;
    }
}
