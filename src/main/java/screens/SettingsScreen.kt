/*
 * Draws the settings screen in Compose. Content stacks a TitleBar over four tappable rows, and
 * each tap, back included, calls onEvent with its own settings event object. The screen keeps no
 * state of its own and reads only state.applicationLang. The private Row composable shares its
 * name with the layout Row, so its body names the foundation Row in full.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.LanguageClick
import app.settings.PrivacyClick
import app.settings.RateClick
import app.settings.SettingsBackClick
import app.settings.ShareClick
import com.landelor.speaklanguage.ailanguagechat.R
import settings.SettingsEvent
import settings.SettingsState
import theme.AppColors

/** The settings screen: back, then the language, rate, share and privacy rows. */
object SettingsScreen {

    /** Back button and title, as the settings and language screens show them. */
    @Composable
    fun TitleBar(title: String, onBack: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp, 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // A 36dp rounded box around the 24dp icon gives a larger tap target. Clip comes before
            // clickable, so the ripple stays inside the rounded corners.
            Box(
                modifier = Modifier.size(36.dp).clip(RoundedCornerShape(12.dp)).clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(R.drawable.ic_arrow_back),
                    contentDescription = stringResource(R.string.cd_settings_back),
                    modifier = Modifier.size(24.dp), tint = AppColors.TextPrimary
                )
            }
            Text(text = title, style = MaterialTheme.typography.titleMedium, color = AppColors.TextPrimary)
        }
    }

    @Composable
    fun Content(state: SettingsState, onEvent: (SettingsEvent) -> Unit) {
        // Background is applied before statusBarsPadding, so the colour also fills behind the
        // status bar while the content starts below it.
        Column(
            modifier = Modifier.fillMaxSize().background(AppColors.Background).statusBarsPadding()
        ) {
            TitleBar(stringResource(R.string.settings_title)) { onEvent(SettingsBackClick) }
            Column(
                modifier = Modifier.padding(20.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Only the language row shows a current value, the app language taken from state.
                // The other rows pass null, so they draw no value text.
                Row(stringResource(R.string.settings_language), state.applicationLang) { onEvent(LanguageClick) }
                Row(stringResource(R.string.settings_rate), null) { onEvent(RateClick) }
                Row(stringResource(R.string.settings_share), null) { onEvent(ShareClick) }
                Row(stringResource(R.string.settings_privacy), null) { onEvent(PrivacyClick) }
            }
        }
    }

    @Composable
    private fun Row(title: String, value: String?, onClick: () -> Unit) {
        // The order is clip, then background, then clickable, then padding. The colour and the
        // ripple both follow the 12dp corners, and the padding lies inside the tap area.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                .background(AppColors.Primary).clickable(onClick = onClick).padding(16.dp, 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the value and chevron, which
            // pushes those two to the right end.
            Text(
                text = title, modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge, color = AppColors.TextPrimary
            )
            if (value != null) {
                Text(text = value, style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary)
            }
            // The chevron is decorative, so contentDescription is null and screen readers skip it.
            Icon(
                painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(18.dp), tint = AppColors.TextSecondary
            )
        }
    }
}
