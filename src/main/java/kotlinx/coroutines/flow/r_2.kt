package kotlinx.coroutines.flow

import app.topicdetail.OnPlayAudio
import app.topicdetail.OnWordToggle
import app.topicdetail.TopicDetailIntent
import vocab.VocabWord

/** A word callback of the topic detail screen, chosen by kind: 9 toggles the word, 10 plays it. */
class r_2(private val kind: Int, private val onAction: (TopicDetailIntent) -> Unit) : (VocabWord) -> Unit {
    override fun invoke(word: VocabWord) {
        when (kind) {
            9 -> onAction(OnWordToggle(word.word))
            10 -> onAction(OnPlayAudio(word.word))
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
