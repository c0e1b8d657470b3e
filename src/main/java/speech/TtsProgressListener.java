/*
 * Each callback builds one event that carries the utterance id and passes it to owner.events
 * through tryEmit. Error callbacks add a message, and range callbacks add a time offset derived
 * from owner.sampleRate.
 */
package speech;

import android.speech.tts.UtteranceProgressListener;

import speech.utterance.UtteranceDone;
import speech.utterance.UtteranceError;
import speech.utterance.UtteranceRange;
import speech.utterance.UtteranceStarted;

/**
 * Bridges UtteranceProgressListener callbacks into the owner's utterance event flow.
 */
/** @noinspection ALL*/
public final class TtsProgressListener extends UtteranceProgressListener {
    public final AndroidTtsProvider owner;

    public TtsProgressListener(AndroidTtsProvider owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onStart(String utteranceId) {
        owner.events.tryEmit(new UtteranceStarted(utteranceId));
    }

    @Override
    public final void onDone(String utteranceId) {
        owner.events.tryEmit(new UtteranceDone(utteranceId));
    }

    @Deprecated
    @Override
    public final void onError(String utteranceId) {
        // This older overload receives no error code, so its message carries none.
        owner.events.tryEmit(new UtteranceError(utteranceId, "tts error"));
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        owner.events.tryEmit(new UtteranceError(utteranceId, "tts error code=" + errorCode));
    }

    @Override
    public final void onRangeStart(String utteranceId, int start, int end, int frame) {
        long sampleRate = owner.sampleRate;
        // frame * 1000L is computed as a long, so large frame counts do not overflow int. For
        // example, frame 44100 at sampleRate 22050 gives 2000 ms. A sampleRate of 0 makes the
        // division throw ArithmeticException.
        owner.events.tryEmit(new UtteranceRange(utteranceId, start, end, frame * 1000L / sampleRate));
    }
}
