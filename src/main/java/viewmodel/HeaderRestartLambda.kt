package viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import app.util3.AppUtils
import vocab.VocabTopic

/** Re-runs the topic header (the only kind, 0) with the caller's changed flags. */
class HeaderRestartLambda(
    private val topic: VocabTopic?,
    private val onBack: () -> Unit,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        AppUtils.topicHeader(topic, onBack, composer, c0_2.D(changed or 1))
        return Unit
    }
}
