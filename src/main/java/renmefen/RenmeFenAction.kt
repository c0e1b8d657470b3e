package renmefen

/** An action of the speaking test result screen, run with no argument. */
fun interface RenmeFenAction {
    fun invoke()
}
