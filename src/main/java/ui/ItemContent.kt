package ui

import androidx.compose.runtime.Composable

/** What a bottom-bar tab shows (its icon and label), drawn in the tab's selected or plain look. */
fun interface ItemContent {
    @Composable
    fun Content(selected: Boolean)
}
