package app.norlevio.navigation

/**
 * One row of the speaking test list: the test (target), its progress and where it stands.
 */
data class NorleVioItem(
    val target: app.speaking.model.NorleVio,
    val summary: TestSummary?,
    val state: TabState,
)

/** The list row as the list composables take it. */
typealias TabItem = NorleVioItem
