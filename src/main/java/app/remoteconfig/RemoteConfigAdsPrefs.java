/*
 * Lazily created, process-wide settings store for ads remote-config values, named
 * "remote_config_ads_prefs" and bound to the application context on creation.
 */
package app.remoteconfig;

import adapters.ConfigKeyHolder;
import app.compose.tasks.BaseSettings;
import foundation.FoundationContext;

public final class RemoteConfigAdsPrefs extends BaseSettings {
  public static volatile RemoteConfigAdsPrefs instance;
  public static final ConfigKeyHolder prefsLock = new ConfigKeyHolder(21);

  /**
   * Created on first use under prefsLock; reads the preferences through the application context.
   */
  public static RemoteConfigAdsPrefs getInstance() {
    // The volatile field is read once, so calls after creation take no lock.
    RemoteConfigAdsPrefs prefs = instance;
    if (prefs == null) {
      synchronized (prefsLock) {
        // Re-checked under the lock because another thread may have created the instance in
        // between.
        prefs = instance;
        if (prefs == null) {
          prefs = new RemoteConfigAdsPrefs(7);
          prefs.state = FoundationContext.application;
          instance = prefs;
        }
      }
    }
    return prefs;
  }

  @Override public final String getPrefsName() {
    return "remote_config_ads_prefs";
  }

  public RemoteConfigAdsPrefs(int i) {
    super(i);
  }
}
