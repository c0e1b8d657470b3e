package app.utils

/** WorkManager's helper that enables and disables the app's components. */
typealias PackageManagerHelper = androidx.work.impl.utils.PackageManagerHelper
