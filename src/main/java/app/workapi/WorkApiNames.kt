package app.workapi

/** WorkManager's logger (androidx.work). */
typealias Logger = androidx.work.Logger

/** WorkManager's configuration (androidx.work). */
typealias Configuration = androidx.work.Configuration
