package viewmodel

/**
 * An event a model sends to its screen through its event channel; the screen handles it as a
 * UiEvent.
 */
interface MviAction : UiEvent
