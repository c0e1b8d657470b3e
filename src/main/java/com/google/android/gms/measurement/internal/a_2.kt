package com.google.android.gms.measurement.internal

import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/** Window insets helpers. */
object a_2 {
    /** The platform insets as WindowInsetsCompat. */
    @JvmStatic
    fun q(insets: WindowInsets): WindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
}
