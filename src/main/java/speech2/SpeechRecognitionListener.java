/*
 * Turns Android speech recognizer callbacks into events emitted on the effect's target, which is
 * cast to MutableSharedFlow. Readiness, start and end of speech, errors, partial results and final
 * results each become one event, while RMS, buffer and generic event callbacks are ignored.
 * Recognized text comes from the first entry of the results list, and every result carries the
 * same US English language tag.
 */
package speech2;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.result.ErrorCode;
import app.result.Error;
import app.result.Result;
import app.result.PartialResult;
import result.ReadyForSpeech;
import result.SpeechEnded;
import result.SpeechStarted;

import speaking.SpeakingTestEffect;

import payload.ResultPayload;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final SpeakingTestEffect effect;

    public SpeechRecognitionListener(SpeakingTestEffect effect) {
        this.effect = effect;
    }

    /**
     * The boolean from tryEmit is ignored, so an event the flow cannot take without suspending is
     * dropped.
     */
    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        ((MutableSharedFlow) effect.getTarget()).tryEmit(ReadyForSpeech.INSTANCE);
    }

    @Override
    public final void onBeginningOfSpeech() {
        ((MutableSharedFlow) effect.getTarget()).tryEmit(SpeechStarted.INSTANCE);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        SpeakingTestEffect norleVioEffect = effect;
        norleVioEffect.getClass();
        ((MutableSharedFlow) norleVioEffect.getTarget()).tryEmit(SpeechEnded.INSTANCE);
    }

    @Override
    public final void onError(int error) {
        ErrorCode errorCode;
        SpeakingTestEffect norleVioEffect = effect;
        norleVioEffect.getClass();
        MutableSharedFlow events = (MutableSharedFlow) norleVioEffect.getTarget();
        // Codes 1 and 2 map to NETWORK and 6 and 7 to NO_MATCH; 5 and any code not listed, such as
        // 10, fall to UNKNOWN.
        switch (error) {
            case 1:
            case 2:
                errorCode = ErrorCode.NETWORK;
                break;
            case 3:
                errorCode = ErrorCode.AUDIO;
                break;
            case 4:
                errorCode = ErrorCode.SERVER;
                break;
            case 5:
            default:
                errorCode = ErrorCode.UNKNOWN;
                break;
            case 6:
            case 7:
                errorCode = ErrorCode.NO_MATCH;
                break;
            case 8:
                errorCode = ErrorCode.RECOGNIZER_BUSY;
                break;
            case 9:
                errorCode = ErrorCode.INSUFFICIENT_PERMISSIONS;
                break;
        }
        // The raw code is passed with the prefix to build the message that travels next to the
        // mapped ErrorCode.
        String message = com.mbridge.msdk.dycreator.baseview.a_2.h("SpeechRecognizer error: ", error);
        events.tryEmit(new Error(errorCode, message));
    }

    @Override
    public final void onResults(Bundle bundle) {
        String firstResult;
        SpeakingTestEffect norleVioEffect = effect;
        norleVioEffect.getClass();
        // A null bundle, a missing results list or an empty list all give empty text rather than
        // no event.
        if (bundle == null) {
            firstResult = null;
        } else {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            firstResult = stringArrayList != null ? CollectionsKt.firstOrNull(stringArrayList) : null;
        }
        String text = firstResult == null ? "" : firstResult;
        // true marks this payload as final; Locale.US.toLanguageTag() gives the fixed tag en-US.
        ResultPayload resultPayload = new ResultPayload(text, true, Locale.US.toLanguageTag());
        ((MutableSharedFlow) norleVioEffect.getTarget()).tryEmit(new Result(resultPayload));
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        String firstResult;
        if (bundle == null) {
            firstResult = null;
        } else {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            firstResult = stringArrayList != null ? CollectionsKt.firstOrNull(stringArrayList) : null;
        }
        String text = firstResult == null ? "" : firstResult;
        // Same extraction as onResults, but the payload is flagged false and wrapped in
        // PartialResult, so consumers can tell interim text from the final one.
        ResultPayload resultPayload = new ResultPayload(text, false, Locale.US.toLanguageTag());
        ((MutableSharedFlow) effect.getTarget()).tryEmit(new PartialResult(resultPayload));
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
    }
}
