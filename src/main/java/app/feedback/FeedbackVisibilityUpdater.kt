/*
 * Applies a Boolean to the feedback views according to mode. Mode 0 enables the submit button when
 * true, and disables it and drops it to half opacity when false. Otherwise, true shows the upload
 * text and hides the media list, false does the reverse, so exactly one of the two is visible.
 */
package app.feedback

import android.view.View
import com.elrino.rates.feedback.FeedbackActivity

class FeedbackVisibilityUpdater(
    private val feedbackActivity: FeedbackActivity,
    private val mode: Int // 0 = submit button state, otherwise upload/media visibility
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        when (mode) {
            0 -> {
                feedbackActivity.submitButton.isEnabled = value
                feedbackActivity.submitButton.alpha = if (value) 1.0f else 0.5f
            }

            else -> {
                feedbackActivity.uploadText.visibility = if (value) View.VISIBLE else View.GONE
                feedbackActivity.mediaRecycler.visibility = if (!value) View.VISIBLE else View.GONE
            }
        }
    }
}
