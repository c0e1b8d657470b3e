/*
 * Enumerates three ad modes: app open, interstitial and fullscreen native.
 */
package app.ads4;

public enum AdType {
  APP_OPEN,
  INTERSTITIAL,
  NATIVE_FULLSCREEN
}
