package app.ui.state

import android.view.KeyCharacterMap
import android.view.KeyEvent

/** The dead key (accent) a text field's key handling holds until the next key combines with it. */
class KeyHandlerState {
    private var deadChar: Int? = null

    /** The character event types, combined with a dead key pressed before it; null for a dead key itself. */
    fun consume(event: KeyEvent): Int? {
        val codePoint = event.unicodeChar
        if (codePoint and KeyCharacterMap.COMBINING_ACCENT != 0) {
            deadChar = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
            return null
        }
        val dead = deadChar ?: return codePoint
        deadChar = null
        val combined = KeyCharacterMap.getDeadChar(dead, codePoint)
        return if (combined != 0) combined else codePoint
    }
}
