package app.rating

import android.content.SharedPreferences

/** Whether the user has already rated. */
interface RatingStore {
    fun isRated(): Boolean
}

/** Analytics sink of the rating flow. */
interface RatingAnalytics

/** Opens the app's store page when the in-app review failed. */
interface StoreFallback {
    fun launchStore()
}

/** Persisted counter of automatic prompt attempts. */
interface AttemptStore {
    val prefs: SharedPreferences
}

/** Main-thread handler for the exit timeout. */
open class Handler(val handler: android.os.Handler)
