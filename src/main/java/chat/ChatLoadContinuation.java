/*
 * Continuation for AiClient.createSession: invokeSuspend stores the resumed value in result, sets
 * label's sign bit, and calls createSession again with a null first argument and itself.
 */
package chat;

public final class ChatLoadContinuation extends coroutines.Continuation2 {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AiClient this$0;

    public ChatLoadContinuation(AiClient aiClient, coroutines.Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = aiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSession(null, this);
    }
}
