package focus

/** Focus requests moving in a direction (Compose's FocusDirection ints: 7 is Enter). */
object FocusRequests {
    /**
     * Enter (7) gives focus to the first focus target further down target's chain through onFound,
     * else to target itself. Other directions focus target itself.
     */
    @JvmStatic
    fun request(target: FocusTarget, direction: Int, onFound: (FocusTarget) -> Boolean): Boolean {
        if (direction == 7) {
            var next = target.child
            while (next != null) {
                if (next is FocusTarget) return onFound(next)
                next = next.child
            }
        }
        return onFound(target)
    }
}
