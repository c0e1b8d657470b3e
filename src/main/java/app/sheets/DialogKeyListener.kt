package app.sheets

import android.content.DialogInterface
import android.view.KeyEvent

/** Back on the dialog of a BaseDialogFragment dismisses the fragment (once, on key up). */
internal class DialogKeyListener(private val fragment: BaseDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) {
            fragment.dismiss()
        }
        return true
    }
}
