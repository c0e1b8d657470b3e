package viewmodel

/**
 * An action the user takes on a screen, handed to its model's onAction.
 */
interface MviIntent
