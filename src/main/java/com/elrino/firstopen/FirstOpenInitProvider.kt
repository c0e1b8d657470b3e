/*
 * Uses the content provider start-up hook to store the application context in g_2.d during process
 * start, before Application.onCreate runs. The provider serves no data: query, getType and insert
 * return null, and delete and update return zero.
 */
package com.elrino.firstopen

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import com.facebook.appevents.g_2

class FirstOpenInitProvider : ContentProvider() {
    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)

        if (context == null) return

        // Only the first value is kept and an existing one is never replaced; the cast throws
        // ClassCastException if applicationContext is not an Application.
        if (g_2.d == null) {
            g_2.d = context.applicationContext as Application
        }
    }

    override fun onCreate(): Boolean = false

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int = 0
}
