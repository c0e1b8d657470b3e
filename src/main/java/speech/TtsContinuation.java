/*
 * Resume frame for AndroidTtsProvider.initialize: invokeSuspend records the resumed value, sets
 * the sign bit of label and calls owner.initialize again with itself, returning that call's result
 * unchanged.
 */
package speech;

import continuationimpl.Continuation2;

public final class TtsContinuation extends Continuation2 {
    public AndroidTtsProvider savedProvider;

    public Object result;
    public int label;

    public final AndroidTtsProvider owner;

    public TtsContinuation(AndroidTtsProvider owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.initialize(null, this);
    }
}
