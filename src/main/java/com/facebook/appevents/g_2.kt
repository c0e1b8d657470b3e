package com.facebook.appevents

import android.app.Application

/**
 * The first-open context: the application, set by FirstOpenInitProvider before
 * Application.onCreate, and by w() from the application itself.
 */
object g_2 {
    @JvmField
    var d: Application? = null

    /**
     * Keeps the application captured by the provider, and takes this one only when none was.
     */
    @JvmStatic
    fun w(application: Application) {
        if (d == null) {
            d = application
        }
    }
}
