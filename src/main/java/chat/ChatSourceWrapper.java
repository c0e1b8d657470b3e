package chat;

import containers.BaseContainer;
import data.ChatItemData;

public final class ChatSourceWrapper extends BaseContainer {
    public final ChatItemData source;

    public ChatSourceWrapper(ChatItemData chatItemData) {
        super();
        // getClass forces a NullPointerException on null before the field is set.
        chatItemData.getClass();
        this.source = chatItemData;
    }
}
