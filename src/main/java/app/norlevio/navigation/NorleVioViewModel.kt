package app.norlevio.navigation

/** The speaking test list's view model under the name the view-model factory uses. */
typealias NorleVioViewModel = norlevio.NorleVioViewModel

/** The speaking test list's state under the name the list composables use. */
typealias NorleVioState = norlevio.NorleVioState
