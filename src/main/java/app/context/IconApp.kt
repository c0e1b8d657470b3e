package app.context

import android.content.Context
import android.graphics.drawable.Drawable

/** The app's launcher icon. */
fun Context.getIconApp(): Drawable = packageManager.getApplicationIcon(applicationInfo)
