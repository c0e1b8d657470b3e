package app.holder

/** WorkManager's launcher, which starts and stops work through the Processor. */
typealias TaggedHolder = androidx.work.impl.WorkLauncherImpl
