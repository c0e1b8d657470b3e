package app.remoteconfig;

import common.AdRegistry;
import app.compose.tasks.BaseSettings;

public final class RemoteConfigLogicPrefs extends BaseSettings {
  /**
   * volatile, so a value written to instance by one thread is seen by others.
   */
  public static volatile RemoteConfigLogicPrefs instance;
  public static final AdRegistry prefsLock = new AdRegistry();

  @Override public final String getPrefsName() {
    return "remote_config_logic_prefs";
  }

  public RemoteConfigLogicPrefs(int i) {
    super(i);
  }
}
