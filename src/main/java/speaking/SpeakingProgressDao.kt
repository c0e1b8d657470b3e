package speaking

/**
 * The speaking_progress DAO: AppDatabase.speakingProgressDao() gives a ProgressSource.
 */
typealias SpeakingProgressDao = speaking.progress.ProgressSource
