package adapters;

/**
 * Holder whose kind says what it serves; kinds 21 and 22 are the locks that guard the creation
 * of the RemoteConfigAdsPrefs and RemoteConfigNotiPrefs singletons.
 */
public final class ConfigKeyHolder {
    public final int kind;

    public ConfigKeyHolder(int kind) {
        this.kind = kind;
    }
}
