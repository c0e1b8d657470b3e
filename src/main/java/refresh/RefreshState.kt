package refresh

/** What a refresh action refreshes: [refresh] runs the owner's [onRefresh]. */
class RefreshState(private val onRefresh: () -> Unit) {
    companion object {
        @JvmStatic
        fun refresh(state: RefreshState) {
            state.onRefresh()
        }
    }
}
