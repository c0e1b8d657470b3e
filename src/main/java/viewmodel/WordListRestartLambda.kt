/*
 * Stores one AppUtils.wordList call's arguments so it can be repeated with the same words,
 * selection, callbacks and modifier.
 */
package viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.util3.AppUtils
import ui.Modifier
import vocab.VocabWord

/** Re-runs the word list with the caller's arguments and changed flags. */
class WordListRestartLambda(
    private val words: List<VocabWord>,
    private val selectedWord: String?,
    private val onWordClick: (VocabWord) -> Unit,
    private val onExpand: (VocabWord) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // The stored flags get bit 1 set by changed or 1 before c0_2.D; the composer's int
        // argument is not used.
        AppUtils.wordList(words, selectedWord, onWordClick, onExpand, modifier, composer, c0_2.D(changed or 1))
        return Unit
    }
}
