package viewmodel

/** A view model taking any [MviIntent]; its effects are [MviState]s. */
abstract class ApplicationViewModel<S>(initialState: S) : HideAppViewModel<S, MviIntent, MviState>(initialState)
