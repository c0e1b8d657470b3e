package chat;

import data.ChatItemData;
import records.BaseRecord;

public final class ChatSourceHolder extends BaseRecord {
    public final ChatItemData source;

    public ChatSourceHolder(ChatItemData chatItemData) {
        super();
        // getClass forces a NullPointerException on null before the field is set.
        chatItemData.getClass();
        this.source = chatItemData;
    }
}
