package app.flow

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import speech.AndroidTtsProvider

/** Reads text aloud with the platform TextToSpeech engine, set up on first use. */
class TextToSpeechManager(private val context: Context) {

    /** Null until the first speak has set the engine up; stop() on its tts silences it. */
    var engine: AndroidTtsProvider? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val initLock = Mutex()

    suspend fun initialize(): AndroidTtsProvider {
        return initLock.withLock {
            engine?.let { return it }
            val provider = AndroidTtsProvider()
            provider.initialize(context)
            engine = provider
            provider
        }
    }

    /** Speaks text, cutting off whatever was being spoken; blank text is skipped. */
    fun speak(text: String) {
        if (text.isBlank()) return
        scope.launch {
            initialize().tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
        }
    }
}
