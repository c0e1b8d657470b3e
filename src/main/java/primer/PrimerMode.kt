package primer

/** What the home screen does about the notification permission. */
enum class PrimerMode {
    NONE,
    SHOW_PRIMER_THEN_DIALOG,
    SHOW_PRIMER_TO_SETTINGS,
}
