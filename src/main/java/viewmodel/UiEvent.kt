package viewmodel

/**
 * An event between a screen and its model: a user action, or an effect the screen handles.
 */
interface UiEvent
