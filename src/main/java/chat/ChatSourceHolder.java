/*
 * Holds a ChatbotRepository in source, null-checked at construction; ChatResumeContinuation calls
 * getMessages through it.
 */
package chat;

import chatbot.ChatbotRepository;
import records.BaseRecord;

public final class ChatSourceHolder extends BaseRecord {
    public final ChatbotRepository source;

    public ChatSourceHolder(ChatbotRepository chatItemData) {
        super();
        chatItemData.getClass();
        this.source = chatItemData;
    }
}
