/*
 * Lazily created, process-wide settings store for logic remote-config values, named
 * "remote_config_logic_prefs" and bound to the application context when created.
 */
package app.remoteconfig;

import common.AdRegistry;
import app.compose.tasks.BaseSettings;
import foundation.FoundationContext;

public final class RemoteConfigLogicPrefs extends BaseSettings {
  public static volatile RemoteConfigLogicPrefs instance;
  public static final AdRegistry prefsLock = new AdRegistry();

  /**
   * Created on first use under prefsLock; reads the preferences through the application context.
   */
  public static RemoteConfigLogicPrefs getInstance() {
    RemoteConfigLogicPrefs prefs = instance;
    if (prefs == null) {
      synchronized (prefsLock) {
        prefs = instance;
        // The second check under the lock stops two racing threads from each creating an instance.
        if (prefs == null) {
          prefs = new RemoteConfigLogicPrefs(7);
          // The context is set before the volatile publish, so no other thread gets the instance
          // without its state.
          prefs.state = FoundationContext.application;
          instance = prefs;
        }
      }
    }
    return prefs;
  }

  @Override public final String getPrefsName() {
    return "remote_config_logic_prefs";
  }

  public RemoteConfigLogicPrefs(int i) {
    super(i);
  }
}
