package main.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.ItemContent

/**
 * One tab of the main screen's bottom bar (com.bumptech.glide.f_2.a): the tab at [index] is
 * selected when it is [selectedIndex]; a tap runs [onClick] while [enabled].
 */
@Composable
fun MainTabItem(index: Int, selectedIndex: Int, enabled: Boolean, onClick: () -> Unit, content: ItemContent) {
    Column(
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content.Content(index == selectedIndex)
    }
}
