package window

import androidx.compose.ui.window.DialogProperties

/**
 * A dialog's properties from a mask: bit 1 dismiss on back press, bit 2 dismiss on a click
 * outside, bit 4 the platform's default width. A clear bit turns that behaviour off.
 */
class DialogOptions(mask: Int) {
    val properties = DialogProperties(
        dismissOnBackPress = mask and 1 != 0,
        dismissOnClickOutside = mask and 2 != 0,
        usePlatformDefaultWidth = mask and 4 != 0
    )
}
