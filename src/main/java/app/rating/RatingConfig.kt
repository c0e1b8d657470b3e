package app.rating

import app.remoteconfig.RemoteConfigRatePrefs

/** Remote rating settings (rate_result, rate_exit_app, jump_show_rating). */
interface RatingConfig {
    val prefs: RemoteConfigRatePrefs
}
