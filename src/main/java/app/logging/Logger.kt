package app.logging

/** WorkManager's logger (androidx.work). */
typealias Logger = androidx.work.Logger
