/*
 * Applies each value emitted by a LanguageBaseActivity state flow to that activity's adapter,
 * shaped as a callback that takes the value and a continuation. The kind set by the secondary
 * constructor picks the path: 0 casts the value to a list and replaces the adapter items, and any
 * other kind treats it as the selected item.
 */
package app.language

import com.elrino.firstopen.core.data.model.FOLanguageItem
import kotlin.coroutines.Continuation

internal class LanguageUpdater(private val activity: LanguageBaseActivity) : (Any?, Continuation<Unit>) -> Any? {
    private var kind = 0

    /** The onEach step of LanguageBaseActivity's state flows: kind 0 updates the list, 1 the selection. */
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: LanguageBaseActivity, completion: Continuation<*>?, kind: Int) : this(activity) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        // Returning Unit tells the caller the step finished without suspending.
        if (kind == 0) updateList(value as List<FOLanguageItem>?) else updateSelected(value as FOLanguageItem?)
        return Unit
    }

    fun updateList(list: List<FOLanguageItem>?) {
        // A null list leaves the adapter's current items in place.
        list?.let {
            val adapter = activity.getAdapter()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    fun updateSelected(item: FOLanguageItem?) {
        val adapter = activity.getAdapter()
        // Redrawing only on change skips a refresh when the same item is emitted again.
        if (adapter.selectedItem != item) {
            adapter.selectedItem = item
            adapter.notifyDataSetChanged()
        }
    }
}
