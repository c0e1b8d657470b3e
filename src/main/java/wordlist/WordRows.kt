/*
 * wordRow takes an explicit composer and flags and hands the private WordRow composable to
 * composer.call. A null modifier is replaced by the plain Modifier.
 */
package wordlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import vocab.VocabWord

/** One word of a topic's list: the word and its phonetic; when selected, its definition and example. */
object WordRows {

    @JvmStatic
    fun wordRow(
        word: VocabWord,
        selected: Boolean,
        onClick: () -> Unit,
        onExpand: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        // The changed flags are not passed on, so WordRow gets only its five arguments.
        composer.call { WordRow(word, selected, onClick, onExpand, modifier ?: Modifier) }
    }
}

@Composable
private fun WordRow(word: VocabWord, selected: Boolean, onClick: () -> Unit, onExpand: () -> Unit, modifier: Modifier) {
    // Because clickable comes before padding, the 12 dp margin is part of the clickable area, and
    // a click anywhere runs onClick.
    Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        Row {
            // weight(1f) gives the text column the width the button leaves, so the button sits at
            // the end.
            Column(Modifier.weight(1f)) {
                Text(word.word, style = MaterialTheme.typography.titleMedium)
                Text(word.phonetic, style = MaterialTheme.typography.bodySmall)
            }
            // The expand button runs onExpand, separate from the row's onClick.
            TextButton(onClick = onExpand) { Text("\u25B6") }
        }
        // Definition and example appear only while selected is true; otherwise the row shows two
        // lines.
        if (selected) {
            Text(word.definition, style = MaterialTheme.typography.bodyMedium)
            Text(word.example, style = MaterialTheme.typography.bodySmall)
        }
    }
}
