package listeners

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView

/** Relays the item clicks of an action menu to the view that owns it. */
class MenuClickRelay(@JvmField val owner: Any, private val onClick: (MenuItem) -> Boolean) :
    ActionMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = onClick(item)
}
