package ui.rate.model

import com.elrino.rates.model.UiText

/** One feedback option of the rates feedback screen: its text and whether the user picked it. */
data class OptionItem(@JvmField val text: UiText, @JvmField val selected: Boolean)
