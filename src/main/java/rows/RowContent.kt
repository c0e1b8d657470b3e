/*
 * Renders one conversation row for a lazy list. The list calls invoke with an item index, and
 * invoke hands that index to the stored composable lambda. The lambda reads that summary from
 * items and lays out its title over its last preview. A tap builds ActivityViewModelProvider kind
 * 2 with onSelected and the tapped summary, then invokes it.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.ActivityViewModelProvider
import app.chat3.ChatConversationSummary

/**
 * Content of one conversation row of a lazy list (kind 1): its title and last reply; a tap sends
 * the conversation to onSelected through ActivityViewModelProvider kind 2.
 */
class RowContent(
    val kind: Int,
    val items: List<ChatConversationSummary>,
    val onSelected: Function1<Any?, Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * The index must lie within items; an index out of range throws IndexOutOfBoundsException.
     */
    private val content: @Composable (Int) -> Unit = { index ->
        val summary = items[index]
        Column(
            Modifier.fillMaxWidth()
                .clickable { ActivityViewModelProvider(2, onSelected, summary).invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(text = summary.title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = summary.lastPreview, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /**
     * Calls the composable through its compiled Function3 shape (index, composer, changed),
     * passing 0 as changed and leaving the item scope unused.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as Function3<Int, Composer, Int, Unit>).invoke(index, composer, 0)
    }
}
