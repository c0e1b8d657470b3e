package menu

import androidx.appcompat.view.menu.MenuBuilder

/** AppCompat's menu callback; a change of menu mode is handed to forwardMenuChange. */
interface MenuCallback : MenuBuilder.Callback {
    fun forwardMenuChange(menu: MenuBuilder)

    override fun onMenuModeChange(menu: MenuBuilder) = forwardMenuChange(menu)
}
