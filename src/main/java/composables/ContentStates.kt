package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import source.ContentSource
import state.ContentState

/** The source's state for key, kept across recompositions while source and key stay the same. */
@Composable
fun rememberContentState(source: ContentSource, key: String): ContentState =
    remember(source, key) { source.stateFor(key) }
