package app.norlevio.navigation

import norlevio.OpenScreen

/** Opens the result of the finished test testId (NavigateAction type 1). */
data class ResultTarget(override val testId: String) : OpenScreen
