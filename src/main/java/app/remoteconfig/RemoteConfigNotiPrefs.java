/*
 * Lazily created, process-wide settings store for notification remote-config values, named
 * "remote_config_noti_prefs"; it also answers whether the full-screen-intent primer flag is on.
 */
package app.remoteconfig;

import adapters.ConfigKeyHolder;
import app.compose.tasks.BaseSettings;
import foundation.FoundationContext;

public final class RemoteConfigNotiPrefs extends BaseSettings {
  public static volatile RemoteConfigNotiPrefs instance;
  public static final ConfigKeyHolder prefsLock = new ConfigKeyHolder(22);

  /**
   * Created on first use under prefsLock; reads the preferences through the application context.
   */
  public static RemoteConfigNotiPrefs getInstance() {
    RemoteConfigNotiPrefs prefs = instance;
    // Only the first calls take the lock; once instance is set, the method returns without
    // synchronizing.
    if (prefs == null) {
      synchronized (prefsLock) {
        prefs = instance;
        if (prefs == null) {
          prefs = new RemoteConfigNotiPrefs(7);
          prefs.state = FoundationContext.application;
          instance = prefs;
        }
      }
    }
    return prefs;
  }

  /**
   * Whether the full-screen-intent primer may be shown ("noti_full_scr_intent").
   */
  public final boolean isFsiPrimerEnabled() {
    // Reads through the base getter with the shared flag, so the key and default come from
    // NotiFullScrIntentFlag.
    return getBooleanPref(NotiFullScrIntentFlag.instance);
  }

  @Override public final String getPrefsName() {
    return "remote_config_noti_prefs";
  }

  public RemoteConfigNotiPrefs(int i) {
    super(i);
  }
}
