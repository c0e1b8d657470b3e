package app.listkeys

import app.chat3.ChatMessage

/** The lazy-list key of a list item (kind 25: a chat message's id). */
class KeySelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ChatMessage).id
}
