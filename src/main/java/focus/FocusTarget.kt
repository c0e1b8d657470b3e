package focus

import androidx.compose.ui.focus.FocusState
import ui.ModifierNode

/** A node that can take focus (kind 0x400) and its focus state. */
open class FocusTarget : ModifierNode(0x400) {
    @JvmField
    var focused = false

    fun focusState(): FocusState {
        val isFocused = focused
        return object : FocusState {
            override val isFocused: Boolean get() = isFocused
            override val hasFocus: Boolean get() = isFocused
            override val isCaptured: Boolean get() = false
        }
    }

    companion object {
        /** Gives target focus; true once it has it. */
        @JvmStatic
        fun refocus(target: FocusTarget): Boolean {
            target.focused = true
            return true
        }
    }
}
