package app.chat

import androidx.compose.runtime.*
import androidx.compose.runtime.Composer as ComposerImpl
import app.chat2.ChatComponents
import app.chat3.ChatMessage
import app.chat3.MessageRole
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Lambda for rendering each chat item in the LazyColumn.
 * 
 * @property messages The full list of messages in the chat.
 * @property conversation The conversation list; when its first message is an AI message, that item shows the chat title instead of its time.
 * @property onItemClick Callback invoked with the message by the item's first action.
 * @property onItemLongClick Callback invoked with the message by the item's second action.
 * @property onItemAction Callback invoked with the message by the item's third action.
 */
class ChatListItemLambda(
    val messages: List<Any?>,
    val conversation: List<Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val onItemLongClick: Function1<Any?, Any?>,
    val onItemAction: Function1<Any?, Any?>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as ComposerImpl
        val changed = (p4 as Number).toInt()
        
        var it = changed
        // Bits 0x6 carry the scope's state (4 changed, 2 unchanged), and bits 0x30 carry the
        // index's state (32 changed, 16 unchanged). Each is filled in only when the caller left
        // those bits clear.
        if (changed and 0x6 == 0) {
            it = it or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 0x30 == 0) {
            it = it or if (composer.changed(index)) 32 else 16
        }
        
        // The second argument is false only when bits 0x93 equal 0x92, which is 128 + 16 + 2. For
        // example, it = 0x92 reaches skipToGroupEnd, while it = 0x96 composes.
        if (composer.N(it and 0x1, it and 0x93 != 0x92)) {
            // The item must be a ChatMessage or the cast throws, and index must lie within
            // messages.
            val msg = messages[index] as ChatMessage
            composer.V(-163084510)
            
            // Only a message equal to the first conversation entry and with the Ai role shows the
            // chat title. Every other message shows its formatted time.
            val msgTimestamp = if (msg == conversation.firstOrNull() && msg.role == MessageRole.Ai) {
                composer.V(-282349955)
                val title = com.facebook.appevents.g_2.D(composer, com.landelor.speaklanguage.ailanguagechat.R.string.chat_title)
                composer.p(false)
                title
            } else {
                composer.V(-282348653)
                composer.p(false)
                // Date(long) reads msg.timestamp as epoch milliseconds.
                MessageTimeFormat.formatter.format(Date(msg.timestamp))
            }
            
            // The three rememberedValue slots are read in a fixed order, so reordering them or
            // making one conditional would hand back the wrong wrapper. Using or instead of ||
            // makes both changed calls run every time.
            val playAction = composer.changed(onItemClick) or composer.changed(msg)
            var playLambda = composer.rememberedValue()
            val emptySlot = androidx.compose.runtime.l_2.a
            if (playAction || playLambda == emptySlot) {
                // A wrapper is rebuilt only when its callback or msg changes, or the slot is still
                // empty; otherwise the remembered one is reused. Kinds 0, 1 and 2 tell the three
                // wrappers apart.
                playLambda = StringValueAction(onItemClick, msg, 0)
                composer.updateRememberedValue(playLambda)
            }
            
            val longClickAction = composer.changed(onItemLongClick) or composer.changed(msg)
            var longClickLambda = composer.rememberedValue()
            if (longClickAction || longClickLambda == emptySlot) {
                longClickLambda = StringValueAction(onItemLongClick, msg, 1)
                composer.updateRememberedValue(longClickLambda)
            }
            
            val otherAction = composer.changed(onItemAction) or composer.changed(msg)
            var otherLambda = composer.rememberedValue()
            if (otherAction || otherLambda == emptySlot) {
                otherLambda = StringValueAction(onItemAction, msg, 2)
                composer.updateRememberedValue(otherLambda)
            }
            
            ChatComponents.ChatMessageItem(
                msg,
                msgTimestamp,
                playLambda as () -> Unit,
                longClickLambda as () -> Unit,
                otherLambda as () -> Unit,
                null,
                composer,
                0
            )
            composer.p(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
