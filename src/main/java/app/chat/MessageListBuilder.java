package app.chat;

import java.util.List;

import app.valvabex.AdLoader2;
import app.composeblocks.ComposableBlock;
import app.lazylist.LazyListBuilder;
import app.listitems.ItemKeyLambda;
import app.listkeys.KeySelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the chat list in a fixed order: the divider first, then every message, then the typing
 * indicator if wanted.
 */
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
        LazyListBuilder LazyColumn = (LazyListBuilder) obj;
        // The fixed keys "today-divider" and "typing-indicator" must not collide with message keys
        // in the same LazyColumn.
        LazyListBuilder.item(LazyColumn, "today-divider", ChatComposables.todayDivider);
        KeySelector keySelector = new KeySelector(25);
        List items = this.items;
        int size = items.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(29, keySelector, items);
        ReturnNullLambda lambda = ReturnNullLambda.INSTANCE;
        ListItemLambda itemLambda = new ListItemLambda(lambda, items, 0);
        ChatListItemLambda itemContent = new ChatListItemLambda(items, items, this.onFirstAction, this.onSecondAction, this.onThirdAction);
        ComposableBlock composableBlock = new ComposableBlock(-632812321, itemContent, true);
        AdLoader2 adaptiveLambda = new AdLoader2(keyLambda, itemLambda, composableBlock);
        // All messages go in as one interval whose length is the list size taken at this call.
        // Later changes to `items` are not reflected until this runs again.
        LazyColumn.intervals.add(size, adaptiveLambda);
        if (this.showTypingIndicator) {
            LazyListBuilder.item(LazyColumn, "typing-indicator", ChatComposables.typingIndicator);
        }
        return Unit.INSTANCE;
    }
}
