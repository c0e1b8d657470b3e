/*
 * A function object whose kind, fixed at construction, chooses what invoke returns from the
 * activity's Koin scope. It keeps no cache and resolves again on every call. The view model comes
 * from the activity's ViewModelStore, so repeated calls get the same instance while that store
 * lives.
 */
package app.topicdetail

import com.landelor.speaklanguage.ailanguagechat.presenter.feature.topicdetail.TopicDetailActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.flow.TextToSpeechManager

// Lazy providers for TopicDetailActivity: 0 resolves the speech manager, anything else the view model.
class TopicDetailProvider(
    private val activity: TopicDetailActivity,
    private val kind: Int
) : () -> Any? {

    /**
     * Opt-in is required because resolveViewModel is marked KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = when (kind) {
        0 -> activity.getKoinScope().get<TextToSpeechManager>()
        else -> resolveViewModel(
            TopicDetailViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )
    }
}
