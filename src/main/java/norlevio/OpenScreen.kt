package norlevio

import app.norlevio.navigation.TabEvent

/**
 * Opens a screen of the test testId behind the interstitial: DetailTarget or ResultTarget.
 */
interface OpenScreen : TabEvent {
    val testId: String
}
