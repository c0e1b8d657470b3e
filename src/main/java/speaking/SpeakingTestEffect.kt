package speaking

import android.speech.SpeechRecognizer
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One platform recognizer and the flow its SpeechRecognitionListener emits into (target).
 */
class SpeakingTestEffect(
    val recognizer: SpeechRecognizer,
    val target: MutableSharedFlow<Any>,
)
