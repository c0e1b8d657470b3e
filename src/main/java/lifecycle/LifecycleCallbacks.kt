package lifecycle

/** What to run when the app comes to the foreground, enters it, and leaves it. */
class LifecycleCallbacks(
    @JvmField val onForeground: () -> Unit,
    @JvmField val onForegroundEntered: () -> Unit,
    @JvmField val onForegroundLeft: () -> Unit,
)
