package app.notification

/** Result of a notification setup pass: [Applied], [Skipped] or [Failed]. */
sealed interface ScheduleResult
