package mvi

import viewmodel.HideAppViewModel

/** A screen's presenter: its state, the actions it takes and the effects it sends. */
typealias ScreenPresenter = HideAppViewModel<*, *, *>
