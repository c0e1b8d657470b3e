/*
 * Outcome wrapping a ResultPayload; a separate type from Result despite the identical shape.
 */
package app.result

import payload.ResultPayload

data class PartialResult(
    val result: ResultPayload
) : Outcome
