package app.home

/**
 * What the home tab's progress cards count: conversations held, words saved and speaking test
 * sentences read.
 */
data class HomeState(
    val conversationCount: Int = 0,
    val savedWordCount: Int = 0,
    val speakingSentenceCount: Int = 0,
)
