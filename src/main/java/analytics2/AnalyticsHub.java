/*
 * Shared state for Analytics: the listener list it walks, a lock object and a volatile instance
 * slot.
 */
package analytics2;

import java.util.ArrayList;

import common.AdRegistry;

public final class AnalyticsHub {
  public static final AdRegistry lock = new AdRegistry();
  public static volatile AnalyticsHub instance;
  public final ArrayList listeners = new ArrayList();
}
