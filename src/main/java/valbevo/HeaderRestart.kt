/*
 * Keeps the arguments of one SentenceProgress call so Compose can run that header again with the
 * same values.
 */
package valbevo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.speaking.SpeakingUiUtils

/** Re-runs the speaking header (SentenceProgress) with the caller's arguments and changed flags. */
class HeaderRestart(
    private val prompt: String,
    private val currentIndex: Int,
    private val total: Int,
    private val onActionClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // The stored flags get bit 1 set by changed or 1 before passing through c0_2.D; the int
        // the composer passes is ignored.
        SpeakingUiUtils.SentenceProgress(prompt, currentIndex, total, onActionClick, composer, c0_2.D(changed or 1))
        return Unit
    }
}
