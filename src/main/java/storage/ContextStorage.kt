package storage

import android.content.Context

/** Holds the application context that stored files and resources are read through. */
class ContextStorage(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
