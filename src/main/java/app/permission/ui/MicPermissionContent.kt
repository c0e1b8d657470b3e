/*
 * Draws a fixed-width rounded card asking for microphone access, with an icon tile, a title, an
 * explanatory message and two full-width tappable rows. The composable holds no state and acts on
 * nothing itself: the settings row calls onSettingsClick and the cancel row calls onCancelClick,
 * so the caller decides what each tap does. All text comes from string resources, and all colors
 * and text styles come from the shared theme objects.
 */
package app.permission.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.landelor.speaklanguage.ailanguagechat.R
import theme.PaletteColors as ColorPalette
import theme.TextStyles

@Composable
fun MicPermissionContent(onSettingsClick: () -> Unit, onCancelClick: () -> Unit) {
    // Clip comes before background, so the fill takes the 20dp rounded corners even though its own
    // shape is rectangular; padding comes last, leaving the 24dp inset inside the colored area.
    Column(
        modifier = Modifier.width(296.dp).clip(RoundedCornerShape(20.dp))
            .background(color = ColorPalette.fadedClear, shape = RectangleShape).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Mic Icon Container
        Box(
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(16.dp))
                .background(color = ColorPalette.dividerGray),
            contentAlignment = Alignment.Center
        ) {
            // A null description marks the icon as decorative for accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_mic),
                contentDescription = null,
                tint = ColorPalette.primaryBlue,
                modifier = Modifier.size(28.dp)
            )
        }

        // Column spacing adds 4dp on each side, so the icon-to-title gap is 4 + 8 + 4 = 16dp.
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.permission_mic_title),
            style = TextStyles.titleMedium,
            color = ColorPalette.infoTeal
        )

        Text(
            text = stringResource(R.string.permission_mic_settings_message),
            modifier = Modifier.padding(horizontal = 4.dp),
            color = ColorPalette.secondaryBlue,
            textAlign = TextAlign.Center,
            style = TextStyles.bodySmall
        )

        // Likewise the message-to-button gap is 4 + 12 + 4 = 20dp.
        Spacer(modifier = Modifier.height(12.dp))

        // Go To Settings Button
        Box(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                .background(color = ColorPalette.primaryBlue).clickable(onClick = onSettingsClick)
                .padding(13.dp),
            contentAlignment = Alignment.Center
        ) {
            // In the settings row, clickable comes before padding, so the whole padded area reacts
            // to taps, and the earlier clip keeps the ripple inside the rounded corners.
            Text(
                text = stringResource(R.string.permission_go_to_settings),
                color = ColorPalette.fadedClear,
                style = TextStyles.bodyLarge
            )
        }

        // Cancel Button
        Box(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onCancelClick).padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // The cancel row has no background, so only this label shows; its 10dp padding sits
            // inside the clickable area and enlarges the tap target.
            Text(
                text = stringResource(R.string.permission_cancel),
                color = ColorPalette.borderGray,
                style = TextStyles.bodyMedium
            )
        }
    }
}
