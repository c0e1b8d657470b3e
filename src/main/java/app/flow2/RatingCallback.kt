package app.flow2

import com.landelor.speaklanguage.ailanguagechat.MainActivity

/**
 * What MainActivity does once a rating prompt is over, by kind. Kind 1 (the exit prompt on back
 * press): the user was leaving, so the app closes as it would have without the prompt.
 */
class RatingCallback(
    val activity: MainActivity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.finishAffinity()
            else -> Unit
        }
    }
}
