package app.norlevio.navigation

import app.speaking.model.NorleVio

/**
 * A test with how many of its sentences have a saved result and their average score.
 */
data class TestSummary(
    val test: NorleVio,
    val completedCount: Int,
    val averageScore: Int,
)
