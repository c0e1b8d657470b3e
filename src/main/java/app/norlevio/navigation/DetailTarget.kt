package app.norlevio.navigation

import norlevio.OpenScreen

/** Opens the test testId to take it (NavigateAction type 0). */
data class DetailTarget(override val testId: String) : OpenScreen
