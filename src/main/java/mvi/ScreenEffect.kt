package mvi

/** A one-off effect a screen's presenter sends to it. */
typealias ScreenEffect = viewmodel.MviEffect
