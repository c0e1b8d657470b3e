/*
 * Resumes SpeechRecognizerManager.createRecognizer. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label to mark the call as a resume, and calls createRecognizer
 * again with this object; this class never touches state.
 */
package app.flow;

import speaking.SpeakingTestEffect;

import coroutines.Continuation2;

public final class FetchContinuation extends Continuation2 {
    public final SpeechRecognizerManager owner;
    public Object result;
    public SpeakingTestEffect state;
    public int label;

    public FetchContinuation(SpeechRecognizerManager speechRecognizerManager, Continuation2 continuation) {
        super(continuation);
        this.owner = speechRecognizerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createRecognizer(this);
    }
}
