package menu

/** AppCompat's menu callback: item selected, menu mode changed. */
typealias MenuModeCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
