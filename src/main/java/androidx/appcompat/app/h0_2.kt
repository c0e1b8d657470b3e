package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** AppCompat's delegate as its action-menu callback uses it: l is its window, x closes the action menu. */
class h0_2(private val delegate: AppCompatDelegate) {
    val l: Window get() = (delegate as AppCompatDelegateImpl).mWindow

    fun x(menu: MenuBuilder) = (delegate as AppCompatDelegateImpl).checkCloseActionMenu(menu)
}
