package speech;

import android.speech.tts.TextToSpeech;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Bridges the one-shot TTS init callback to a deferred result.
 */
/** @noinspection ALL*/
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final CompletableDeferred completer;

    public TtsInitListener(CompletableDeferred completer) {
        this.completer = completer;
    }

    @Override
    public final void onInit(int status) {
        // Any status other than SUCCESS completes with false; once the deferred is done, later
        // complete calls have no effect.
        boolean success = (status == TextToSpeech.SUCCESS);
        completer.complete(success);
    }
}
