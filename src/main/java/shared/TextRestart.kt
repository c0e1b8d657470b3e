package shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.speaking.SpeakingUiUtils

/** Kind 1: re-runs the read-aloud card with the caller's text and changed flags. */
class TextRestart(private val text: String?, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        when (kind) {
            1 -> SpeakingUiUtils.ReadAloudSection(text, composer, c0_2.D(changed or 1))
            else -> throw IllegalStateException("unknown kind $kind")
        }
        return Unit
    }
}
