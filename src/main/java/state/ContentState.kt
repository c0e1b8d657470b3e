package state

import androidx.compose.runtime.Composable

/** Animated content: whether it should show, and what it draws. */
interface ContentState {
    suspend fun shouldShow(): Boolean

    @Composable
    fun Content()
}
