package com.google.android.material.internal

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Material's request-insets-when-attached listener under its obfuscated name: once the view is
 * attached it stops listening and asks for the window insets again. Every kind the callers pass
 * is this listener.
 */
class l_2(private val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
