/*
 * A click handler that passes the held chat message's id to onValue. All three kind branches do
 * the same thing, so kind has no visible effect on what is sent.
 */
package app.chat;

import app.chat3.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringValueAction implements Function0 {
    public final Function1 onValue;
    public final ChatMessage holder;
    public final int kind;

    public StringValueAction(Function1 onValue, ChatMessage chatMessage, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.holder = chatMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getId is called at click time on the stored message, not when the handler is
                // built. The callback then receives that id as a String.
                String id = this.holder.getId();
                this.onValue.invoke(id);
                return Unit.INSTANCE;
            case 1:
                String str = this.holder.getId();
                this.onValue.invoke(str);
                return Unit.INSTANCE;
            default:
                String id2 = this.holder.getId();
                this.onValue.invoke(id2);
                return Unit.INSTANCE;
        }
    }
}
