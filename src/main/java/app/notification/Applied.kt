/*
 * Successful scheduling result: scheduled count, config source string, and exact flag.
 */
package app.notification

data class Applied(
    val scheduledCount: Int,
    val configSource: String,
    val exact: Boolean,
) : ScheduleResult
