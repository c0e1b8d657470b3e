package model

import com.elrino.rates.model.UiText

/** A feedback tag and whether it is selected. */
data class SuggestionItem(val text: UiText, val selected: Boolean)
