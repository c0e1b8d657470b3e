package rating

import com.solvavan.terakit.rating.RatingSDK
import settings.LocalSettingsSource

/** Reads the rated flag that the rating SDK stores when the user rates. */
class RatingDataSource(val settingsSource: LocalSettingsSource) : RatingLauncherHolder {
    override fun isRated(): Boolean = RatingSDK.isRated()
}
