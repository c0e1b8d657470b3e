package ui.rate2

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** What the "are you satisfied" sheet reports to its tracker for each click. */
const val RATE_CLICK_SATISFIED = "rate_click_satisfied"
const val RATE_CLICK_UNSATISFIED = "rate_click_unsatisfied"
const val RATE_CLICK_CLOSE = "rate_click_close"

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shows the dialog unless the activity's state is already saved, when a commit would throw. */
fun DialogFragment.showSafely(activity: FragmentActivity, tag: String) {
    val manager = activity.supportFragmentManager
    if (!manager.isStateSaved && !activity.isFinishing) show(manager, tag)
}
