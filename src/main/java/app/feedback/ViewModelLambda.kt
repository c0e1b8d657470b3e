/*
 * Returns one of the activity's view-model parts, chosen by mode, typed as Any so one class can
 * serve as three separate provider lambdas.
 */
package app.feedback

import com.elrino.rates.feedback.FeedbackActivity

class ViewModelLambda(
    private val activity: FeedbackActivity,
    private val mode: Int // 0 = factory, 1 = store, otherwise creation extras
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
