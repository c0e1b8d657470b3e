package renmefen

import viewmodel.MviIntent

/**
 * What the result screen sends to SpeakingViewModel.
 */
sealed interface NorleVioEvent : MviIntent {
    /** Loads the saved result of this test. */
    data class LoadResult(val testId: String) : NorleVioEvent

    /** Takes the same test again. */
    data object Retry : NorleVioEvent

    /** Takes the test after this one (the first after the last). */
    data object Next : NorleVioEvent

    data object Back : NorleVioEvent
}
