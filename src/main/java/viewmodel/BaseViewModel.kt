package viewmodel

/** A view model whose effects are [MviAction]s. */
abstract class BaseViewModel<S, in I>(initialState: S) : HideAppViewModel<S, I, MviAction>(initialState)
