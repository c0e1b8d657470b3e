package viewmodel

/**
 * The state of a screen presenter.
 */
interface MviState
