package androidx.lifecycle

import app.onboarding2.OnboardingLanguageActivity
import com.solvavan.terakit.rating.feedback.FeedbackActivity
import java.util.concurrent.atomic.AtomicBoolean
import model.MediaItem

/**
 * Suspending bodies of collectors and lifecycle blocks, picked by [kind]:
 * 8: the feedback screen's media list goes to its adapter;
 * 9: a block run each time the owner is resumed runs its action once ([target] is the flag);
 * 15: a language picked on the first-open language screen starts the onboarding native preload.
 */
class v_2(
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (target as FeedbackActivity).mediaAdapter.submitList(value as List<MediaItem>)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                if ((target as AtomicBoolean).compareAndSet(false, true)) (arg as () -> Any?).invoke()
            }
            15 -> if (value != null) (target as OnboardingLanguageActivity).loadOnboardingNative()
            else -> throw IllegalStateException("v_2 has no body of kind $kind")
        }
    }
}
