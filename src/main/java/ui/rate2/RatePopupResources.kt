/*
 * Groups the emotion, title, description and button resources for the rate popup.
 */
package ui.rate2

import app.resources.RateButton

data class RatePopupResources(
    val rateEmotion: RateEmotion = RateEmotion(),
    val rateTitle: RateTitle = RateTitle(),
    val rateDescription: RateDescription = RateDescription(),
    val rateButton: RateButton = RateButton()
) {
    companion object {
        /**
         * Creates one shared instance built entirely from the default values.
         */
        val instance = RatePopupResources()
    }
}
