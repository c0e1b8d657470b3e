package app.scheduling

/** WorkManager's in-process scheduler, which runs work once its constraints are met. */
typealias Configuration2 = androidx.work.impl.background.greedy.GreedyScheduler
