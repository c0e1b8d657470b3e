/*
 * Outcome wrapping a ResultPayload; same shape as PartialResult, but a distinct type.
 */
package app.result

import payload.ResultPayload

data class Result(
    val result: ResultPayload
) : Outcome
