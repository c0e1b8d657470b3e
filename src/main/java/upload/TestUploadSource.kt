package upload

import app.speaking.model.SpeakingLevel
import speaking.progress.NorleVioRepository

/**
 * The levels and tests of speaking_tests.json as the speaking test list reads them.
 */
class TestUploadSource(
    private val repository: NorleVioRepository
) {
    suspend fun loadLevels(): List<SpeakingLevel> = repository.loadLevels()
}
