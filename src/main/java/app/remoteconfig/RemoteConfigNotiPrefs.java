package app.remoteconfig;

import adapters.ConfigKeyHolder;
import app.compose.tasks.BaseSettings;

public final class RemoteConfigNotiPrefs extends BaseSettings {
  /**
   * volatile, so a value written to instance by one thread is seen by others.
   */
  public static volatile RemoteConfigNotiPrefs instance;
  public static final ConfigKeyHolder prefsLock = new ConfigKeyHolder(22);

  @Override public final String getPrefsName() {
    return "remote_config_noti_prefs";
  }

  public RemoteConfigNotiPrefs(int i) {
    super(i);
  }
}
