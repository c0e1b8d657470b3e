/*
 * One Function0 either hands back an object pulled from an activity's Koin scope or forwards a UI
 * event through a callback, depending on kind. The owner and extra fields are untyped and cast
 * inside each branch, so a kind paired with the wrong owner or extra throws ClassCastException
 * only when invoke runs. Nothing happens at construction; all work is deferred to invoke.
 */
package app.chat

import analytics.AnalyticsTracker
import androidx.compose.runtime.v1_2
import app.chathistory.OnConversationClick
import app.nativead.NativeAdHelper
import app.chat3.ChatConversationSummary
import language.OnSelect
import language.LanguageItem
import app.dispatch4.NamedQualifier
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory.ChatHistoryActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio.NorleVioActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.topicdetail.TopicDetailActivity
import org.koin.android.ext.android.getKoinScope
import viewmodel.ViewModelResolver

// Behaviour is selected by [kind]:
//   0 -> resolves the ChatViewModel for a ChatActivity
//   1, 4, 5 -> looks up NativeAdHelper for the chat history, speaking test and topic detail screens
//   2 -> conversation click in the chat history list
//   3 -> language item selection
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class ActivityViewModelProvider(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = owner as ChatActivity
                val initializer = extra as v1_2
                // The activity's view-model store, default creation extras and Koin scope are
                // passed together with the initializer carried in extra.
                ViewModelResolver.resolve(
                    ChatViewModel::class,
                    activity.viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    activity.getKoinScope(),
                    initializer,
                )
            }
            1 -> {
                val activity = owner as ChatHistoryActivity
                val qualifier = extra as NamedQualifier
                // Looks up NativeAdHelper under the named qualifier held in extra; branches 4 and
                // else repeat this lookup for their own activities.
                activity.getKoinScope().get<Any>(NativeAdHelper::class, qualifier)
            }
            2 -> {
                // The event is logged before the callback runs, so it is recorded even if the
                // callback throws.
                AnalyticsTracker.logEvent("chat_history_item_click")
                val callback = owner as Function1<Any?, Any?>
                val conversation = extra as ChatConversationSummary
                callback.invoke(OnConversationClick(conversation.id))
                // The callback's own return value is dropped and Unit is returned instead.
                Unit
            }
            3 -> {
                val callback = owner as Function1<Any?, Any?>
                val item = extra as LanguageItem
                callback.invoke(OnSelect(item.code))
                Unit
            }
            4 -> {
                val activity = owner as NorleVioActivity
                val qualifier = extra as NamedQualifier
                activity.getKoinScope().get<Any>(NativeAdHelper::class, qualifier)
            }
            else -> {
                val activity = owner as TopicDetailActivity
                val qualifier = extra as NamedQualifier
                activity.getKoinScope().get<Any>(NativeAdHelper::class, qualifier)
            }
        }
    }
}
