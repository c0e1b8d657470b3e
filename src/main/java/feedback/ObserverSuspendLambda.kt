package feedback

import android.view.View
import com.solvavan.terakit.rating.feedback.FeedbackActivity
import kotlin.coroutines.Continuation

/**
 * Applies a state of the feedback form to its views. Kind 0: whether the form can be sent (the
 * Submit button). Other kinds: whether no image is picked (the upload prompt against the image
 * list).
 */
internal class ObserverSuspendLambda(
    private val activity: FeedbackActivity,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        val value = state as Boolean
        val binding = activity.binding
        when (kind) {
            0 -> {
                binding.txtSubmit.isEnabled = value
                // A disabled button is shown at half opacity.
                binding.txtSubmit.alpha = if (value) 1.0f else 0.5f
            }

            else -> {
                binding.txtUpload.visibility = if (value) View.VISIBLE else View.GONE
                binding.rvMedia.visibility = if (value) View.GONE else View.VISIBLE
            }
        }
    }
}
