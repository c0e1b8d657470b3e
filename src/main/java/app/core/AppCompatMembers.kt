package app.core

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.z2_2
import androidx.core.view.MenuHostHelper
import menu.MenuCallback

/** AppCompat's fields of ActionMenuView and Toolbar under the names the decompiled code reads. */
internal val ActionMenuView.v: MenuCallback? get() = z2_2.menuCallback(this) as? MenuCallback

internal val ActionMenuView.A: ActionMenuView.OnMenuItemClickListener? get() = z2_2.itemClickListener(this)

internal val Toolbar.G: MenuHostHelper get() = z2_2.menuHost(this)

internal val Toolbar.I: Toolbar.OnMenuItemClickListener? get() = z2_2.toolbarListener(this)

/** MenuHostHelper.onMenuItemSelected: true when a menu provider handled [item]. */
internal fun MenuHostHelper.a(item: MenuItem): Boolean = onMenuItemSelected(item)
