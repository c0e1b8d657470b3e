/*
 * Draws the language picker and turns taps into intents: the title bar's back sends DismissAction,
 * and a row's tap sends OnSelect with that row's code. The screen keeps no state of its own. Which
 * row is marked comes only from comparing each row's code with state.selectedCode, so a new
 * selection shows only once the caller passes in a new state. LanguageRow draws one row and is
 * told whether it is the selected one.
 */
package language

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landelor.speaklanguage.ailanguagechat.R
import screens.SettingsScreen
import theme.AppColors

/** The in-app language picker: back, then one row per language; tapping a row selects it. */
@Composable
fun LanguageScreen(state: LanguageState, onEvent: (LanguageIntent) -> Unit) {
    // statusBarsPadding keeps the title bar below the system status bar while the background still
    // fills the area behind it.
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background).statusBarsPadding()) {
        SettingsScreen.TitleBar(stringResource(R.string.settings_language)) { onEvent(DismissAction) }
        LazyColumn(
            contentPadding = PaddingValues(20.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // When no row's code equals selectedCode, no row is marked; when codes repeat, every
            // matching row is marked.
            items(state.languages) { row ->
                LanguageRow(row, row.code == state.selectedCode) { onEvent(OnSelect(row.code)) }
            }
        }
    }
}

/** One language: its flag, its own name, and a mark when it is the selected one. */
@Composable
fun LanguageRow(item: LanguageItem, selected: Boolean, onClick: () -> Unit) {
    // The border colour is the only outline difference between selected and unselected rows. clip
    // comes before background so the fill follows the rounded corners.
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.Primary)
            .border(1.dp, if (selected) AppColors.TextPrimary else AppColors.Border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // contentDescription is null, so accessibility services skip the flag and read the
        // language name in the Text instead.
        Image(painterResource(item.flagRes), contentDescription = null, modifier = Modifier.size(28.dp))
        Text(
            text = item.nativeName, modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge, color = AppColors.TextPrimary
        )
        // With onClick null the radio button only shows the state, so taps reach the row's
        // clickable and its single onClick.
        RadioButton(selected = selected, onClick = null)
    }
}
