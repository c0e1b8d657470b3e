/*
 * Answers isRated by asking its data source each time, caching nothing.
 */
package rating

class RatingRepository(private val dataSource: RatingLauncherHolder) : RatingFlow {
    override fun isRated(): Boolean = dataSource.isRated()
}
