package source

import state.ContentState

/** Gives the content state kept for a key. */
interface ContentSource {
    fun stateFor(key: String): ContentState
}
