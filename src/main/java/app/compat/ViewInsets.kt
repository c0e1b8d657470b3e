package app.compat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The insets controller of the window a view is attached to. */
class ViewInsets private constructor(private val controller: WindowInsetsControllerCompat) {
    fun hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    fun setSystemBarsBehavior(behavior: Int) {
        controller.systemBarsBehavior = behavior
    }

    companion object {
        /** Null when the view is in no window. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getInsetsController(view: View): ViewInsets? =
            ViewCompat.getWindowInsetsController(view)?.let { ViewInsets(it) }
    }
}
