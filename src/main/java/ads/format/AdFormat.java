/*
 * Names six ad formats, from BANNER to REWARDED_INTERSTITIAL, with no other data attached.
 */
package ads.format;

public enum AdFormat {
    BANNER, INTERSTITIAL, NATIVE, REWARDED, APP_OPEN, REWARDED_INTERSTITIAL
}
