package app.remoteconfig;

import common.AdRegistry;
import app.compose.tasks.BaseSettings;

public final class RemoteConfigRatePrefs extends BaseSettings {
  public static volatile RemoteConfigRatePrefs instance;
  public static final AdRegistry prefsLock = new AdRegistry();
  /**
   * Starts false by Java default; no code in this class assigns it.
   */
  public boolean rated;

  @Override public final String getPrefsName() {
    return "remote_config_rate_prefs";
  }

  public RemoteConfigRatePrefs(int i) {
    super(i);
  }
}
