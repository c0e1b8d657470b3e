package viewutil

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** View lookups and helpers for the hand-written view bindings of the rating screens. */
object ViewBinder {

    /** The first view with [id] among the children of [rootView] (depth first), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    /**
     * Touching any view under [rootView] that takes no text input (other than [except]) hides the
     * soft keyboard of [activity].
     */
    @JvmStatic
    fun hideKeyboardOnTouchOutside(rootView: View, activity: Activity, vararg except: View) {
        if (rootView !is EditText && rootView !in except) {
            rootView.setOnTouchListener { _, _ ->
                val focused = activity.currentFocus
                if (focused != null) {
                    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focused.windowToken, 0)
                }
                false
            }
        }
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                hideKeyboardOnTouchOutside(rootView.getChildAt(i), activity, *except)
            }
        }
    }
}
