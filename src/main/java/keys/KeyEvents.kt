package keys

/** Modifier-key reads on a wrapped key event; the declaring class of the isCtrlPressed reference. */
object KeyEvents {
    @JvmStatic
    fun isCtrlPressed(event: KeyEventWrapper): Boolean = event.nativeEvent.isCtrlPressed
}
