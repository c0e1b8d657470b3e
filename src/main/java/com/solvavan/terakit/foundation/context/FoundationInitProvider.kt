/*
 * Sets the shared FoundationContext.application when the platform attaches this provider, so other
 * code can read it without being handed a Context. The other provider methods return null or zero.
 */
package com.solvavan.terakit.foundation.context

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

import foundation.FoundationContext

/**
 * Captures the [Application] reference as early as possible during process
 * start. Provides no data; every query or mutation is a no-op.
 */
class FoundationInitProvider : ContentProvider() {

    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)
        // Only the first attach with a non-null context writes the field. Later attaches leave an
        // already set application unchanged.
        if (context != null && FoundationContext.application == null) {
            FoundationContext.application = context.applicationContext as Application
        }
    }

    /**
     * Nothing is set up here, because the capture happens in attachInfo.
     */
    override fun onCreate(): Boolean = false
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    /**
     * Reports zero affected rows because the provider holds no data.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0
}
