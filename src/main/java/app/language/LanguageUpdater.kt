package app.language

import com.elrino.firstopen.core.data.model.FOLanguageItem

internal class LanguageUpdater(private val activity: LanguageBaseActivity) {

    /**
     * A null list is ignored, so the adapter keeps showing its previous items.
     */
    fun updateList(list: List<FOLanguageItem>?) {
        list?.let {
            val adapter = activity.getAdapter()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    fun updateSelected(item: FOLanguageItem?) {
        val adapter = activity.getAdapter()
        // Redraws only when the selection actually changes.
        if (adapter.selectedItem != item) {
            adapter.selectedItem = item
            adapter.notifyDataSetChanged()
        }
    }
}
