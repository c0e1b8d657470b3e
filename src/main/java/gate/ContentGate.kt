package gate

import app.session.SessionManager

/** Blocks ad content (the banner) while the user owns an item that turns ads off. */
class ContentGate {
    @Volatile
    private var blocked = false

    /** Reads the owned-items state again. */
    fun check() {
        blocked = SessionManager.getInstance().hasPendingItems()
    }

    companion object {
        @JvmStatic
        val instance = ContentGate()

        /** The result of the last check(). */
        @JvmStatic
        fun isBlocked(): Boolean = instance.blocked
    }
}
