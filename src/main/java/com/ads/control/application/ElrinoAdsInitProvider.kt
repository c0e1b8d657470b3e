/*
 * As a content provider, this class gets attachInfo from the system during process start, before
 * Application.onCreate, and passes the context to ElrinoAdsContext.init. It serves no data: query
 * and getType return null, insert returns null, and delete and update return zero.
 */
package com.ads.control.application

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

/**
 * Runs early during process start to capture the [android.app.Application] for [ElrinoAdsContext].
 */
class ElrinoAdsInitProvider : ContentProvider() {

    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)
        // With a null context nothing is stored, and ElrinoAdsContext.getApplication keeps
        // throwing.
        context ?: return
        ElrinoAdsContext.init(context)
    }

    /**
     * The application has already been captured in attachInfo by the time onCreate runs, so
     * nothing is done here.
     */
    override fun onCreate(): Boolean = false

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ): Int = 0

    companion object {
        private const val TAG = "ElrinoAdsInitProvider"
    }
}
