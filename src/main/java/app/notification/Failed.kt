/*
 * Failed scheduling result that wraps the thrown cause; reason is always the fixed string
 * setup_failed.
 */
package app.notification

class Failed(val cause: Throwable) : ScheduleResult {
    val reason: String get() = "setup_failed"
    override fun toString(): String = "Failed(reason=$reason, cause=$cause)"
    /**
     * Because reason is constant, equality and hashCode depend only on the cause.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is Failed && other.reason == reason && other.cause == cause
    override fun hashCode(): Int = 31 * "setup_failed".hashCode() + cause.hashCode()
}
