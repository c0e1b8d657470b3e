package callbacks

import app.topicdetail.BackIntent
import app.topicdetail.TopicDetailIntent

/** A screen callback chosen by kind. Kind 5: back in the topic detail header. */
class CallbackLambda(private val kind: Int, private val onAction: (TopicDetailIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> onAction(BackIntent)
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
