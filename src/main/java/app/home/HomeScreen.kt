/*
 * The home tab is built from stateless composables whose only output is a MainAction passed to
 * onEvent; apart from the remembered scroll position they keep nothing. HomeBody stacks its
 * sections in one scrolling column, and Card and TipCard supply the shared tappable layouts. Every
 * tap becomes one of StartChatClick, SettingsClick, SpeakingClick, AiChatProgressClick or
 * SelectTabAction(MainTab.VOCAB).
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landelor.speaklanguage.ailanguagechat.R
import main.tabs.MainAction
import main.tabs.MainTab
import main.tabs.SelectTabAction
import theme.AppColors

/**
 * The HOME tab: settings, the banner, the start-chat button, the three feature cards, the three
 * progress cards from [state], and the [tip] card. Taps go to [onEvent] as main screen actions.
 */
@Composable
fun HomeBody(state: HomeState, tip: String, onEvent: (MainAction) -> Unit) {
    // The background is applied before verticalScroll, so it fills the viewport; padding comes
    // after it, so the 20 dp inset scrolls along with the content.
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.Background)
            .verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Arrangement.End follows layout direction, so the settings button sits at the right edge
        // in left-to-right layouts and at the left in right-to-left ones.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { onEvent(SettingsClick) }) { Text(stringResource(R.string.home_settings)) }
        }
        // Clip comes before background so the gradient takes the rounded corners, and clickable
        // comes before padding so the whole banner, padding included, is the touch target.
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppColors.CardGradient)
                .clickable { onEvent(StartChatClick) }.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(stringResource(R.string.home_banner_badge), style = MaterialTheme.typography.labelMedium, color = AppColors.TextPrimary)
            Text(stringResource(R.string.home_banner_title), style = MaterialTheme.typography.titleLarge, color = AppColors.TextPrimary)
            Text(stringResource(R.string.home_banner_subtitle), style = MaterialTheme.typography.bodyMedium, color = AppColors.TextPrimary)
            Text(stringResource(R.string.home_banner_cta), style = MaterialTheme.typography.labelLarge, color = AppColors.TextPrimary)
        }
        // The banner, this button, the AI chat feature card and the tip card all send
        // StartChatClick, so a change to that action affects all four.
        ActionButton { onEvent(StartChatClick) }
        Text(stringResource(R.string.home_features_title), style = MaterialTheme.typography.titleMedium, color = AppColors.TextPrimary)
        // Each Card is given weight(1f) from this RowScope, because Card itself is outside the row
        // scope; the three cards share the width left after the two 8 dp gaps equally.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Card(stringResource(R.string.home_feature_ai_chat), Modifier.weight(1f)) { onEvent(StartChatClick) }
            // The vocab feature card and the vocab progress card send no action of their own; both
            // switch to the VOCAB tab.
            Card(stringResource(R.string.home_feature_vocab), Modifier.weight(1f)) { onEvent(SelectTabAction(MainTab.VOCAB)) }
            Card(stringResource(R.string.home_feature_speaking), Modifier.weight(1f)) { onEvent(SpeakingClick) }
        }
        Text(stringResource(R.string.home_progress_title), style = MaterialTheme.typography.titleMedium, color = AppColors.TextPrimary)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first count chooses the plural form and the second fills the format argument, so
            // with English rules a count of 1 picks the "one" form and a count of 3 picks "other".
            Card(pluralStringResource(R.plurals.home_progress_ai_chat, state.conversationCount, state.conversationCount), Modifier.weight(1f)) { onEvent(AiChatProgressClick) }
            // This uses plain stringResource, so the saved-word count is formatted into the text
            // with no plural choice.
            Card(stringResource(R.string.home_progress_vocab, state.savedWordCount), Modifier.weight(1f)) { onEvent(SelectTabAction(MainTab.VOCAB)) }
            Card(stringResource(R.string.home_progress_speaking, state.speakingSentenceCount), Modifier.weight(1f)) { onEvent(SpeakingClick) }
        }
        TipCard(tip, onEvent)
    }
}

/** The start-chat button. */
@Composable
fun ActionButton(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.home_start_chat)) }
}

/** The tip card; tapping it starts a chat to practise the tip. */
@Composable
fun TipCard(tip: String, onEvent: (MainAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.Primary)
            .clickable { onEvent(StartChatClick) }.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(stringResource(R.string.home_tip_title), style = MaterialTheme.typography.labelMedium, color = AppColors.TextPrimary)
        Text(tip, style = MaterialTheme.typography.bodyMedium, color = AppColors.TextPrimary)
    }
}

/**
 * The caller's modifier comes first so that its weight applies to the card's outer box; clip,
 * background, click area and the 12 dp padding are then layered inside it.
 */
@Composable
private fun Card(label: String, modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.clip(RoundedCornerShape(12.dp)).background(AppColors.Primary)
            .clickable(onClick = onClick).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(label, style = MaterialTheme.typography.labelLarge, color = AppColors.TextPrimary)
    }
}
