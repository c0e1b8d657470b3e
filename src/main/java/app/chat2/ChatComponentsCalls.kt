package app.chat2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import app.chat3.ChatMessage

/** The chat components as the decompiled list rows call them, with the composer passed in. */
object ChatComponents {
    /** One message row: [chatMessageActions] with its three callbacks, [modifier] null for none. */
    @JvmStatic
    fun ChatMessageItem(
        message: ChatMessage,
        text: String,
        onCopy: () -> Unit,
        onReport: () -> Unit,
        onDelete: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        composer.call { chatMessageActions(message, text, onCopy, onReport, onDelete, modifier ?: Modifier) }
    }
}
