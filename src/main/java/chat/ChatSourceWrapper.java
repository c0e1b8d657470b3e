/*
 * BaseContainer subclass holding a ChatbotRepository in source; the constructor's getClass call
 * throws NullPointerException on null.
 */
package chat;

import containers.BaseContainer;
import chatbot.ChatbotRepository;

public final class ChatSourceWrapper extends BaseContainer {
    public final ChatbotRepository source;

    public ChatSourceWrapper(ChatbotRepository chatItemData) {
        super();
        chatItemData.getClass();
        this.source = chatItemData;
    }
}
