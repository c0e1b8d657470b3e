/*
 * Exposes the Ctrl-pressed state of a key event as a property reference, read from the native
 * event inside a KeyEventWrapper.
 */
package app.ui.state

import keys.KeyEventWrapper
import keys.KeyEvents

class IsCtrlPressedReference :
    kotlin.jvm.internal.z_2("isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1, KeyEvents::class.java) {

    override fun get(receiver: Any?): Any? {
        return (receiver as KeyEventWrapper).nativeEvent.isCtrlPressed
    }

    companion object {
        const val ID = 0
    }
}
