/*
 * Writes each analytics event it receives to the debug log under a fixed tag.
 */
package app.analytics;

import android.util.Log;

import app.util3.AppUtils;

public final class ConsoleAnalyticsListener implements EventListener {
  @Override
  public final void onEvent(AppUtils event) {
    Log.d("FO_ConsoleAnalyticsPlugin", "Received analytics event: " + event);
  }
}
