/*
 * Gives a flow over the chat_conversations table: observeConversations passes the held
 * ConversationCreator's repository database and that table name to b_2.Q, then wraps the result in
 * MergedFlow with 1.
 */
package chat;

import chat.data.ConversationCreator;
import app.constraints.MergedFlow;
import kotlin.Unit;
import ads.base.BaseViewModel;

public final class ConversationRepository extends BaseViewModel {
    public final ConversationCreator database;

    public ConversationRepository(ConversationCreator dataSource) {
        super();
        dataSource.getClass();
        this.database = dataSource;
    }

    public final kotlinx.coroutines.flow.Flow observeConversations(Unit unit) {
        unit.getClass();
        ConversationCreator dataSource = this.database;
        return new MergedFlow(com.facebook.applinks.b_2.Q(dataSource.repository.getDatabase(), new String[]{"chat_conversations"}, new okio.internal.a_2(21)), 1);
    }
}
