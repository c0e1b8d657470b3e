package chat;

public final class ChatResumeContinuation extends coroutines.Continuation2 {
    public Object result;
    public int label;
    public final ChatSourceHolder this$0;

    public ChatResumeContinuation(ChatSourceHolder chatSourceHolder, coroutines.Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = chatSourceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so getMessages treats this call as a resume of a suspended
        // call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.source.getMessages(null, this);
    }
}
