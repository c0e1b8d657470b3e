package viewmodel

/**
 * A one-off effect a presenter sends to its screen (navigate, open, show).
 */
interface MviEffect
