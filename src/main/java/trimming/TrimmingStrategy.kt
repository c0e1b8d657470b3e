package trimming

/** Cuts a stack trace down to size. */
interface TrimmingStrategy {
    fun trim(array: Array<StackTraceElement?>): Array<StackTraceElement?>
}
