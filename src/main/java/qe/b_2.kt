package qe

/** The kind of an instrument report, and the file name prefix its saved log carries. */
enum class b_2(val logPrefix: String) {
    Unknown("Unknown"),
    Analysis("analysis_log_"),
    AnrReport("anr_log_"),
    CrashReport("crash_log_"),
    CrashShield("shield_log_"),
    ThreadCheck("thread_check_log_")
}
