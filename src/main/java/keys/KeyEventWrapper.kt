package keys

/** A platform key event as the text field's key handling receives it. */
class KeyEventWrapper(@JvmField val nativeEvent: android.view.KeyEvent) {
    override fun equals(other: Any?): Boolean = other is KeyEventWrapper && other.nativeEvent == nativeEvent

    override fun hashCode(): Int = nativeEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeEvent)"
}
