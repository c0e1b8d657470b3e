/*
 * Wraps Android's TextToSpeech engine behind a suspending initialize call that waits for the
 * engine's init callback through a CompletableDeferred. Only on success does it set locale and
 * speech rate, log voices in the locale's language, and attach a progress listener built with this
 * provider. On failure the engine is shut down and cleared, so calling initialize again retries.
 */
package speech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Locale

/**
 * Wrapper around Android's built-in [TextToSpeech] engine.
 */
class AndroidTtsProvider {
    var tts: TextToSpeech? = null
    private var ready = false

    val locale: Locale = Locale.US
    @JvmField val sampleRate = 22050

    /**
     * Up to 64 emissions can wait in the buffer for slow collectors before emit suspends.
     */
    private val _events = MutableSharedFlow<TtsEvent>(extraBufferCapacity = 64)
    @JvmField val events: MutableSharedFlow<TtsEvent> = _events

    /**
     * Coercing the constant 1.0 into 0.5 to 2.0 leaves it at 1.0.
     */
    private val speechRate = 1.0f.coerceIn(0.5f, 2.0f)

    private val progressListener = TtsProgressListener(this)

    suspend fun initialize(context: Context) {
        // A failed init leaves ready false, so this guard only skips calls after a successful one.
        if (ready) return
        val deferred = kotlinx.coroutines.CompletableDeferred<Boolean>()
        tts = TextToSpeech(context.applicationContext, TtsInitListener(deferred))
        // Suspends until TtsInitListener completes the deferred with whether the status equals
        // SUCCESS.
        ready = deferred.await()
        if (!ready) {
            tts?.shutdown()
            tts = null
            return
        }
        tts?.language = locale
        tts?.setSpeechRate(speechRate)

        // ── DIAG: enumerate available voices for this locale ──────────
        runCatching {
            val engineVoices = tts?.voices.orEmpty()
            // Only the language is compared, so any voice with English as its language counts for
            // Locale.US.
            val langMatching = engineVoices.filter { it.locale.language == locale.language }
            // Highest quality comes first, and ties are ordered by lower latency first.
            val sorted = langMatching.sortedWith(
                compareByDescending<Voice> { it.quality }.thenBy { it.latency }
            )
            android.util.Log.i("AndroidTtsProvider",
                "Available voices for ${locale.language} (${sorted.size}):")
            for (v in sorted) {
                android.util.Log.i("AndroidTtsProvider",
                    "  ${v.name}  q=${v.quality} lat=${v.latency} network=${v.isNetworkConnectionRequired}")
            }
        }
        // ───────────────────────────────────────────────────────────────

        tts?.setOnUtteranceProgressListener(progressListener)
    }

    /** Listener handed to [TextToSpeech]'s constructor. resolves [deferred] once. */
    private class TtsInitListener(
        private val deferred: kotlinx.coroutines.CompletableDeferred<Boolean>,
    ) : TextToSpeech.OnInitListener {
        /**
         * Only the first onInit status completes the deferred, and any later callbacks are
         * ignored.
         */
        private var resolved = false
        override fun onInit(status: Int) {
            if (!resolved) {
                resolved = true
                deferred.complete(status == TextToSpeech.SUCCESS)
            }
        }
    }
}
