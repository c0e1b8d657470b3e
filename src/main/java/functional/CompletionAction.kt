package functional

/** Runs when a stream completes. */
fun interface CompletionAction {
    fun run()
}
