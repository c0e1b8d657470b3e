package layout

/** Calls the on-positioned callbacks; pendingDispatch is the dispatch request waiting to run. */
class PositionDispatcher {
    @JvmField
    var pendingDispatch: Any? = null

    @JvmField
    val callbacks = ArrayList<() -> Unit>()

    fun dispatch() {
        for (callback in callbacks.toList()) callback()
    }
}
