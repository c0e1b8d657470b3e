/*
 * Pairs one suggestion's display text with whether it is currently selected.
 */
package ui.models

import com.elrino.rates.model.UiText

data class ItemSuggestion(val label: UiText, val isSelected: Boolean)
