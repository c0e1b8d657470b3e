package androidx.appcompat.widget

import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder

/** Lets the toolbar's menu providers prepare the menu. */
fun Toolbar.prepareProviderMenus(menu: Menu) = mMenuHostHelper.onPrepareMenu(menu)

/** The outer menu callback given to setMenuCallbacks, if any. */
val Toolbar.menuBuilderCallback: MenuBuilder.Callback? get() = mMenuBuilderCallback
