package valbevo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.speaking.SpeakingUiUtils

/** Re-runs the record button with the caller's arguments and changed flags. */
class RecordButtonRestart(
    private val isDone: Boolean,
    private val isRecording: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        SpeakingUiUtils.RecordButton(isDone, isRecording, onClick, composer, c0_2.D(changed or 1))
        return Unit
    }
}
