/*
 * Lets ChatViewModel.ensureSessionId resume after suspending. invokeSuspend saves the resumed
 * value in result, flags label, and calls ensureSessionId again with this same object so it can
 * continue where it stopped.
 */
package app.chat;

import coroutines.Continuation2;

public final class InitContinuation extends Continuation2 {
    public final ChatViewModel owner;
    public Object result;
    public int label;

    public InitContinuation(ChatViewModel chatViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit marks this call as a resume.
        return owner.ensureSessionId(null, this);
    }
}
