package viewmodel

import vocab.VocabWord

/** A word row's click (kind 0) or expand (kind 1) action: hands its word to the callback. */
class WordActionLambda(
    private val action: (VocabWord) -> Unit,
    private val word: VocabWord,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        action(word)
    }
}
