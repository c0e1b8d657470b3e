package app.chat2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import app.chat3.ChatMessage

/**
 * The chat composables of ChatComponents.kt under the names the decompiled lambdas call them by,
 * each drawn in the composer it is handed, so both kinds of code share one composition.
 */
object ChatComponents {
    @JvmField
    val BubbleShapeStart = app.chat2.BubbleShapeStart

    /** The retry pill of a failed reply. */
    @JvmStatic
    fun ActionRow(onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.call { retryAction { onClick.invoke() } }

    /** The round report (flag) button. */
    @JvmStatic
    fun ActionChip(onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.call { reportMessageAction { onClick.invoke() } }

    /** The round speak (volume) button. */
    @JvmStatic
    fun ActionIcon(onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.call { speakMessageAction { onClick.invoke() } }

    /** The error bubble's retry action. */
    @JvmStatic
    fun ErrorContentColor(onClick: Function0<*>, composer: Composer, changed: Int) = ActionRow(onClick, composer, changed)

    /** The error bubble's report action. */
    @JvmStatic
    fun ReportMessageButton(onClick: Function0<*>, composer: Composer, changed: Int) = ActionChip(onClick, composer, changed)

    /** An AI bubble: the label above a pill; tap and long press go to the two callbacks. */
    @JvmStatic
    fun TextActionBar(label: String, text: String, onClick: Function0<*>, onLongClick: Function0<*>, composer: Composer, changed: Int) =
        composer.call { chatOptionWithLabel(label, text, { onClick.invoke() }, { onLongClick.invoke() }) }

    /** A user bubble with its caption, right-aligned. */
    @JvmStatic
    fun ChatLabelledText(label: String, text: String, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.call { chatLabelledText(label, text, modifier ?: Modifier) }

    /** One chat message with its actions, laid out by role. */
    @JvmStatic
    fun ChatMessageItem(
        message: ChatMessage,
        text: String,
        onCopy: Function0<*>,
        onReport: Function0<*>,
        onDelete: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        chatMessageActions(message, text, { onCopy.invoke() }, { onReport.invoke() }, { onDelete.invoke() }, modifier ?: Modifier)
    }

    @JvmStatic
    fun MessageItem(
        message: ChatMessage,
        text: String,
        onCopy: Function0<*>,
        onReport: Function0<*>,
        onDelete: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = ChatMessageItem(message, text, onCopy, onReport, onDelete, modifier, composer, changed)
}
