package androidx.core.view

// WindowInsetsControllerCompat's calls under the names AppHelpers.setImmersiveMode gives them.

/** The controller's implementation (mImpl); the compat hands every call on to it. */
val WindowInsetsControllerCompat.a: WindowInsetsControllerCompat
    get() = this

/** Bars hidden by [a] come back only briefly on a swipe. */
fun WindowInsetsControllerCompat.b() {
    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/** Shows the bars of [types]. */
fun WindowInsetsControllerCompat.S(types: Int) = show(types)

/** Hides the bars of [types]. */
fun WindowInsetsControllerCompat.a(types: Int) = hide(types)
