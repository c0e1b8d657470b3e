package app.remoteconfig;

import adapters.ConfigKeyHolder;
import app.compose.tasks.BaseSettings;

public final class RemoteConfigAdsPrefs extends BaseSettings {
  /**
   * volatile, so a value written to instance by one thread is seen by others.
   */
  public static volatile RemoteConfigAdsPrefs instance;
  public static final ConfigKeyHolder prefsLock = new ConfigKeyHolder(21);

  @Override public final String getPrefsName() {
    return "remote_config_ads_prefs";
  }

  public RemoteConfigAdsPrefs(int i) {
    super(i);
  }
}
