package chat;

import datasource.ConversationDataSource;
import app.constraints.MergedFlow;
import kotlin.Unit;
import ads.base.BaseViewModel;

public final class ConversationRepository extends BaseViewModel {
    public final ConversationDataSource database;

    public ConversationRepository(ConversationDataSource dataSource) {
        super();
        dataSource.getClass();
        this.database = dataSource;
    }

    /**
     * Returns a MergedFlow over the database, keyed only by the chat_conversations table. unit is
     * null-checked and otherwise unused.
     */
    public final kotlinx.coroutines.flow.i_2 observeConversations(Unit unit) {
        unit.getClass();
        ConversationDataSource dataSource = this.database;
        return new MergedFlow(com.facebook.applinks.b_2.Q(dataSource.repository.db, new String[]{"chat_conversations"}, new okio.internal.a_2(21)), 1);
    }
}
