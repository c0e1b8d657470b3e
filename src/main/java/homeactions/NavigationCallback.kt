package homeactions

import android.content.Intent
import com.landelor.speaklanguage.ailanguagechat.MainActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity

/**
 * What the home screen does once the interstitial before it is closed or skipped. Kind 0 opens a
 * new chat (no conversation_id, so the chat starts fresh).
 */
class NavigationCallback(
    val activity: MainActivity,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.startActivity(Intent(activity, ChatActivity::class.java))
            else -> throw IllegalArgumentException("Unknown navigation kind $kind")
        }
    }
}
