/*
 * Builds the main screen: a content area showing the HOME or VOCAB tab by state.selectedTab, above
 * a bottom row of tab items built from MainTab.values(). Tab taps go through TabClickHandler, made
 * with the current selection, onEvent and the index, and home actions reach onEvent through
 * HomeBody. The vocab tab drives its own view model: it refreshes on each resume, and its one-off
 * events open a topic's detail activity or speak a word. mainScreen lets callers holding a
 * Composer and a Function1 callback run MainScreen.
 */
package main.tabs

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import app.flow.TextToSpeechManager
import app.home.HomeBody
import app.home.HomeState
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.vocab2.NavigateToTopicDetail
import app.vocab2.Refresh
import app.vocab2.SpeakWord
import app.vocab2.VocabScreen
import app.vocab2.VocabViewModel
import com.landelor.speaklanguage.ailanguagechat.R
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.topicdetail.TopicDetailActivity
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import overview.OverviewViewModel
import theme.AppColors
import ui.ItemContent
import java.util.Calendar

/**
 * The main screen (com.bumptech.glide.f_2.c): the selected tab's content above a bottom bar with
 * the HOME and VOCAB tabs. Tab taps and home clicks go to [onEvent].
 */
@Composable
fun MainScreen(state: MainState, onEvent: (MainAction) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background).statusBarsPadding()) {
        // weight(1f) gives the content all height the bar leaves, so the bar stays at the bottom.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            when (state.selectedTab) {
                MainTab.HOME -> HomeTab(onEvent)
                MainTab.VOCAB -> VocabTab()
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The index is compared with selectedTab.ordinal to mark selection and is what
            // TabClickHandler gets, so MainTab's constant order sets the bar's order.
            MainTab.values().forEachIndexed { index, tab ->
                MainTabItem(
                    index, state.selectedTab.ordinal, true,
                    { TabClickHandler(state.selectedTab, onEvent, index).invoke() },
                    ItemContent { selected -> TabLabel(tab, selected) }
                )
            }
        }
    }
}

@Composable
private fun TabLabel(tab: MainTab, selected: Boolean) {
    // The selected tab's icon and label take the primary color, the others the tertiary text
    // color.
    val color = if (selected) AppColors.Primary else AppColors.TextTertiary
    // Any tab other than HOME gets the vocab icon and label.
    val icon = if (tab == MainTab.HOME) R.drawable.fo_ic_home else R.drawable.ic_shortcut_ai_vocab
    val label = if (tab == MainTab.HOME) R.string.main_tab_home else R.string.main_tab_vocab
    Icon(painterResource(icon), contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
    Text(stringResource(label), style = MaterialTheme.typography.labelMedium, color = color)
}

/** The HOME tab: the progress counts of the overview and the tip of the day. */
@Composable
private fun HomeTab(onEvent: (MainAction) -> Unit) {
    val overview: OverviewViewModel = koinInject()
    // remember keeps the same flow across recompositions; HomeState() is shown until the flow
    // emits.
    val homeState by remember(overview) { overview.homeState }.collectAsState(HomeState())
    val tips = stringArrayResource(R.array.home_tips)
    // The tip rotates daily: day 45 of the year with 10 tips picks index 5; the array must not be
    // empty, as the modulo needs a nonzero size.
    val tip = tips[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % tips.size]
    HomeBody(homeState, tip, onEvent)
}

/** The VOCAB tab: the topics and saved words; a topic opens its detail, a word is read aloud. */
@Composable
private fun VocabTab() {
    val viewModel: VocabViewModel = koinViewModel()
    val tts: TextToSpeechManager = koinInject()
    val context = LocalContext.current
    val vocabState by viewModel.readOnlyState.collectAsState()
    // Words saved on a topic's screen show once the user is back here.
    LifecycleResumeEffect(viewModel) {
        // Refresh runs on every resume, the first one included.
        viewModel.onAction(Refresh)
        // Nothing needs undoing on pause.
        onPauseOrDispose { }
    }
    // Keyed on the view model, the collector lives while this tab stays composed and restarts only
    // for a new view model.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                is NavigateToTopicDetail -> context.startActivity(
                    Intent(context, TopicDetailActivity::class.java)
                        .putExtra("topic_detail_arg", TopicDetailActivity.Argument(effect.topicId))
                )
                is SpeakWord -> tts.speak(effect.word)
            }
        }
    }
    // Every user action of the vocab screen goes straight to the view model.
    VocabScreen(vocabState) { viewModel.onAction(it) }
}

/**
 * [MainScreen] in the composer the decompiled MainActivity.ComposeContent passes (its
 * com.bumptech.glide.f_2.c); [onEvent] takes the screen's MainActions.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun mainScreen(state: MainState, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
    // The cast is unchecked: onEvent must accept MainAction values, or a ClassCastException comes
    // when an action is sent.
    composer.call { MainScreen(state, onEvent as (MainAction) -> Unit) }
}
