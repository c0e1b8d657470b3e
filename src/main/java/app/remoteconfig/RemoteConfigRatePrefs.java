/*
 * Lazily created, process-wide settings store for rating remote-config values, named
 * "remote_config_rate_prefs", also carrying an in-memory rated field.
 */
package app.remoteconfig;

import common.AdRegistry;
import app.compose.tasks.BaseSettings;
import foundation.FoundationContext;

public final class RemoteConfigRatePrefs extends BaseSettings {
  public static volatile RemoteConfigRatePrefs instance;
  public static final AdRegistry prefsLock = new AdRegistry();
  /**
   * Not persisted by this class; it is false on creation and shared by every caller of
   * getInstance.
   */
  public boolean rated;

  /**
   * Created on first use under prefsLock; reads the preferences through the application context.
   */
  public static RemoteConfigRatePrefs getInstance() {
    RemoteConfigRatePrefs prefs = instance;
    if (prefs == null) {
      synchronized (prefsLock) {
        prefs = instance;
        if (prefs == null) {
          // Built and given the application context under the lock, then published, so it is
          // created at most once.
          prefs = new RemoteConfigRatePrefs(7);
          prefs.state = FoundationContext.application;
          instance = prefs;
        }
      }
    }
    return prefs;
  }

  @Override public final String getPrefsName() {
    return "remote_config_rate_prefs";
  }

  public RemoteConfigRatePrefs(int i) {
    super(i);
  }
}
