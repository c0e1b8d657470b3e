/*
 * Holds two composables for the result screen: a pass or fail icon and a top bar with a back
 * button.
 */
package renmefen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landelor.speaklanguage.ailanguagechat.R

/** Pieces of the speaking test result screen. */
object RenmeFenUi {

    /** A tick for a passed sentence, a cross for a failed one. */
    @JvmStatic
    @Composable
    fun ResultIcon(passed: Boolean) {
        // The tints repeat the pass and fail colours used for scores in RenmeFenContent; a null
        // contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painterResource(if (passed) R.drawable.ic_check else R.drawable.fo_ic_close),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (passed) Color(0xFF2E7D32) else Color(0xFFC62828)
        )
    }

    /** The result screen's top bar: back. */
    @JvmStatic
    @Composable
    fun TopBar(onBack: () -> Unit) {
        // The padding sits inside the full width and insets the button from the edges.
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onBack is passed straight through, so the caller decides what back does.
            TextButton(onClick = onBack) {
                Text(text = stringResource(R.string.speaking_result_back))
            }
        }
    }
}
