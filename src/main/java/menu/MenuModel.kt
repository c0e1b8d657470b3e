package menu

/** AppCompat's menu model, under the name the app uses. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
