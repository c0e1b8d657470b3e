package app.flow

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import speaking.SpeakingTestEffect
import speech2.SpeechRecognitionListener

/**
 * Listens through the platform SpeechRecognizer (made on the main thread on first use). The
 * recognizer's callbacks reach events through SpeechRecognitionListener.
 */
class SpeechRecognizerManager(private val context: Context) {

    /** Ready, started, ended, partial and final results and errors of the recognizer. */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /** The recognizer and the flow its listener feeds; null until the first startListening. */
    var session: SpeakingTestEffect? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    suspend fun createRecognizer(): SpeakingTestEffect = withContext(Dispatchers.Main) {
        session ?: SpeakingTestEffect(SpeechRecognizer.createSpeechRecognizer(context), events).also {
            it.recognizer.setRecognitionListener(SpeechRecognitionListener(it))
            session = it
        }
    }

    fun startListening() {
        scope.launch {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toLanguageTag())
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            createRecognizer().recognizer.startListening(intent)
        }
    }

    /** Drops the current listening without a result. */
    fun cancel() {
        session?.recognizer?.cancel()
    }
}
