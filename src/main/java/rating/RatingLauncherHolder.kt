package rating

/** Source of the "user has rated" flag. */
interface RatingLauncherHolder {
    fun isRated(): Boolean
}
