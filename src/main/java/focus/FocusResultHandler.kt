package focus

/** What a focus request does with the target it found: gives it focus. */
object FocusResultHandler : (FocusTarget) -> Boolean {
    override fun invoke(target: FocusTarget): Boolean = FocusTarget.refocus(target)
}
