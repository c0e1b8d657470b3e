package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.PaletteColors as ColorPalette

/** The chat list's loading item, under the name the decompiled list lambda calls it by. */
object ChatLoadingComponents {
    /** The bot's typing indicator, drawn in [composer]; a null modifier is the empty one. */
    @JvmStatic
    fun ChatLoadingItem(modifier: Modifier?, composer: Composer, changed: Int) =
        composer.call { chatLoadingItem(modifier ?: Modifier) }
}

/** The bot's avatar beside a start-side bubble of three dots, while its reply is on the way. */
@Composable
fun chatLoadingItem(modifier: Modifier) {
    chatBubble(modifier) {
        Row(
            modifier = Modifier
                .clip(BubbleShapeStart)
                .background(ColorPalette.fadedClear)
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            repeat(3) {
                Box(Modifier.size(6.dp).clip(CircleShape).background(ColorPalette.mutedText))
            }
        }
    }
}
