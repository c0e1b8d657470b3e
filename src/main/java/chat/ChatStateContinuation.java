package chat;

public final class ChatStateContinuation extends coroutines.Continuation2 {
    public Object result;
    public int label;
    public final chatbot.ChatbotRepository this$0;

    public ChatStateContinuation(chatbot.ChatbotRepository chatStateUseCase, coroutines.Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = chatStateUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so createConversation treats this call as a resume of a suspended call,
        // not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createConversation(null, this);
    }
}
