/*
 * Resolves one of three managers from the chat activity's Koin scope, chosen by kind. Every invoke
 * does a fresh lookup, and any kind other than 0 or 1 yields AdManager.
 */
package app.chat

import app.flow.SpeechRecognizerManager
import app.flow.TextToSpeechManager
import ads.loader.AdManager
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class ChatActivityProvider(
    val activity: ChatActivity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.getKoinScope().get<Any>(TextToSpeechManager::class, null, null)
        1 -> activity.getKoinScope().get<Any>(SpeechRecognizerManager::class, null, null)
        else -> activity.getKoinScope().get<Any>(AdManager::class, null, null)
    }
}
