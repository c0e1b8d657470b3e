package reminders

/** Outcome of one schedule pass: [AppliedResult] or [Skipped]. */
interface ReminderOutcome
