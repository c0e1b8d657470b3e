/*
 * Keeps a process-wide Application that ElrinoAdsInitProvider sets at startup, so code can reach
 * it without a Context parameter; getApplication throws until init has stored it.
 */
package com.ads.control.application

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * Holds the [Application] captured once by [ElrinoAdsInitProvider.attachInfo].
 */
@SuppressLint("StaticFieldLeak")
object ElrinoAdsContext {
    @Volatile
    private var application: Application? = null

    /**
     * Only the first successful call stores a value and later calls return at once; a context
     * whose applicationContext is not an Application throws instead.
     */
    fun init(context: Context) {
        if (application != null) return
        val app = context.applicationContext as? Application
        if (app != null) {
            application = app
        } else {
            throw IllegalStateException("applicationContext is not Application: ${context.applicationContext}")
        }
    }

    @JvmStatic
    fun getApplication(): Application {
        return application ?: throw IllegalStateException(
            "ElrinoAdsContext not initialized. Ensure ElrinoAdsInitProvider is registered in AndroidManifest.",
        )
    }

    /**
     * True after [init] has stored the application.
     */
    fun isInitialized(): Boolean = application != null
}
