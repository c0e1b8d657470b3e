package kotlinx.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.speaking.SpeakingUiUtils

/** Re-runs the "listen to example" button with the caller's arguments and changed flags. */
class i0_2(private val isEnabled: Boolean, private val onClick: () -> Unit, private val changed: Int) :
    Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        SpeakingUiUtils.ListenButton(isEnabled, onClick, composer, c0_2.D(changed or 1))
        return Unit
    }
}
