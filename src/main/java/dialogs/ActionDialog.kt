package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.window.Dialog
import app.permission.ui.MicPermissionContent
import window.DialogOptions

/** The mic permission dialog: "Go to settings" runs onSettings; "Cancel" or a dismiss runs onCancel. */
object ActionDialog {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(onSettings: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) {
        composer.call {
            Dialog(onDismissRequest = onCancel, properties = DialogOptions(4).properties) {
                MicPermissionContent(onSettings, onCancel)
            }
        }
    }
}
