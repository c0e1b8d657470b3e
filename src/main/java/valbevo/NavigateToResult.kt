/*
 * Effect dispatched after saved answers are uploaded, carrying the test id.
 */
package valbevo

data class NavigateToResult(val testId: String) : NorleVioEffect
