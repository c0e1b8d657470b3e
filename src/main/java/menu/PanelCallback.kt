package menu

/** AppCompat's menu presenter callback: menu closed, submenu opened. */
typealias PanelCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
