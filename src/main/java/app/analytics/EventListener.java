/*
 * Contract for receiving analytics events; each implementation decides where the events go.
 */
package app.analytics;

import app.util3.AppUtils;

public interface EventListener {
  void onEvent(AppUtils event);
}
