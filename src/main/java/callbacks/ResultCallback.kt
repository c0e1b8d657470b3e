package callbacks

/** The result callback a handler starts with: the result is dropped until the screen sets its own. */
class ResultCallback(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}
