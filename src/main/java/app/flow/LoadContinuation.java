/*
 * Resumes TextToSpeechManager.initialize in the same way: the resumed value goes into result,
 * label gets its sign bit set to mark a resume, and initialize is called again with this object.
 */
package app.flow;

import speech.AndroidTtsProvider;

import coroutines.Continuation2;

public final class LoadContinuation extends Continuation2 {
    public final TextToSpeechManager owner;
    public Object result;
    public AndroidTtsProvider state;
    public int label;

    public LoadContinuation(TextToSpeechManager textToSpeechManager, Continuation2 continuation) {
        super(continuation);
        this.owner = textToSpeechManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(this);
    }
}
