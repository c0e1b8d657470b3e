package mvi

/** A screen's state, as BaseScreenActivity renders it. */
typealias ScreenState = viewmodel.UiState
