/*
 * Outcome for a failure, pairing an ErrorCode with a message string.
 */
package app.result

data class Error(
    val code: ErrorCode,
    val message: String
) : Outcome
