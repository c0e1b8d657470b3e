/*
 * Event that fetches the test by id and speaks its first sentence.
 */
package valbevo

data class Load(val testId: String) : NorleVioEvent
