/*
 * Fills a LazyColumn for the chat. It adds a fixed "today-divider" item first, then one item for
 * each entry in items, then a "typing-indicator" item only when showTypingIndicator is true. For
 * each message, the key comes from KeySelector(25) through ListItemLambda kind 1. The content type
 * comes from ReturnNullLambda through kind 0. The content is ChatListItemLambda, which gets the
 * three action callbacks and is wrapped in a LambdaHolder.
 */
package app.chat;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import compose.LambdaHolder;
import app.listkeys.KeySelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MessageListBuilder implements Function1 {
    public final List items;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final boolean showTypingIndicator;

    public MessageListBuilder(List items, boolean showTypingIndicator, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction) {
        this.items = items;
        this.showTypingIndicator = showTypingIndicator;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // The divider and the typing indicator use fixed string keys. Lazy list keys must be
        // unique, so no message key may equal either string.
        LazyColumn.item("today-divider", null, (Function3) ChatComposables.bannerLambda.getLambda());
        KeySelector keySelector = new KeySelector(25);
        List items = this.items;
        // The item count is read once here. The key, content type and content lambdas all look up
        // positions in this same list.
        int size = items.size();
        ListItemLambda keyLambda = new ListItemLambda(keySelector, items, 1);
        ReturnNullLambda lambda = ReturnNullLambda.INSTANCE;
        ListItemLambda itemLambda = new ListItemLambda(lambda, items, 0);
        // The same list is passed as both of the first two arguments.
        ChatListItemLambda itemContent = new ChatListItemLambda(items, items, this.onFirstAction, this.onSecondAction, this.onThirdAction);
        LambdaHolder composableBlock = new LambdaHolder(-632812321, itemContent, true);
        LazyColumn.items(size, keyLambda, itemLambda, (Function4) composableBlock.getLambda());
        if (this.showTypingIndicator) {
            // When showTypingIndicator is false, the list ends with the last message.
            LazyColumn.item("typing-indicator", null, (Function3) ChatComposables.footerLambda.getLambda());
        }
        return Unit.INSTANCE;
    }
}
