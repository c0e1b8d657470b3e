package app.norlevio.navigation

/** A tap on the test testId in the list. */
data class OpenNorleVio(val testId: String) : TabEvent
