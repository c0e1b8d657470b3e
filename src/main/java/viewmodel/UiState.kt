package viewmodel

/**
 * The state a screen model holds and a screen renders.
 */
interface UiState
