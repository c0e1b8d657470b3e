package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.speaking.SpeakingUiUtils

/** Re-runs the progress dots with the caller's arguments and changed flags. */
class DotsRestart(
    private val total: Int,
    private val current: Int,
    private val completed: Set<Int>,
    private val changed: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        SpeakingUiUtils.ProgressDots(total, current, completed, composer, c0_2.D(changed or 1))
        return Unit
    }
}
