package x3

/** The component a key event dispatch goes to (androidx.core's KeyEventDispatcher.Component). */
typealias l_2 = androidx.core.view.KeyEventDispatcher.Component
