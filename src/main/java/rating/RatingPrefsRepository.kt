/*
 * Exposes remote rating preferences as the config holder's prefs property.
 */
package rating

import app.remoteconfig.RemoteConfigRatePrefs

class RatingPrefsRepository(override val prefs: RemoteConfigRatePrefs) : RatingConfigHolder
