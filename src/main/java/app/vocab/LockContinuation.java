/*
 * Suspension frame for VocabTopicRepository.loadTopics. It keeps the lock and a saved state across
 * suspension, and on resume it stores the result and re-enters loadTopics with itself.
 */
package app.vocab;

import coroutines.impl.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.b_2 lock;
    public int savedState;
    public Object result;
    /**
     * Holds the state-machine label; its high bit is the resume flag set below.
     */
    public int locked;
    public final VocabTopicRepository this$0;

    public LockContinuation(VocabTopicRepository vocabTopicRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vocabTopicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed for the suspend state machine.
        this.locked |= Integer.MIN_VALUE;
        return this.this$0.loadTopics(this);
    }
}
