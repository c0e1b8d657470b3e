package setup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import com.landelor.speaklanguage.ailanguagechat.MainActivity
import main.tabs.MainState

/**
 * The restart block of a screen's content group: when the scope is invalidated it draws the same
 * content again with the state, event handler and change flags it was first drawn with. Kind 14 is
 * MainActivity's content.
 */
class ContentRestarter(
    val changed: Int,
    val kind: Int,
    val target: Any,
    val state: Any?,
    val onEvent: Function1<*, *>,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        when (kind) {
            14 -> (target as MainActivity).ComposeContent(state as MainState, onEvent, composer, c0_2.D(changed or 1))
            else -> throw IllegalArgumentException("Unknown content kind $kind")
        }
        return Unit
    }
}
