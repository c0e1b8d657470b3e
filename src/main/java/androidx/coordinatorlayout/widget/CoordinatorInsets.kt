package androidx.coordinatorlayout.widget

import androidx.core.view.WindowInsetsCompat

/** Applies insets as the layout's own insets listener does: only changed insets re-layout. */
fun CoordinatorLayout.applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat = setWindowInsets(insets)
