/*
 * Suspension frame for VocabTopicRepository.getTopicById. It keeps a key string and the label
 * across suspension, and on resume it stores the result and re-enters getTopicById with itself.
 */
package app.vocab;

import coroutines.impl.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final VocabTopicRepository this$0;

    public QueryContinuation(VocabTopicRepository vocabTopicRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vocabTopicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTopicById(null, this);
    }
}
