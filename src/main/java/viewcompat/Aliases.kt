package viewcompat

/** AndroidX window insets, under the names the app uses. */
typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat
typealias WindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias MenuItemProvider = androidx.core.view.MenuProvider
