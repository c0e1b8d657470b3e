package sync.upload

import app.speaking.model.NorleVio
import speaking.progress.NorleVioRepository

/**
 * The speaking tests as the test screens look them up.
 */
class TestRepository(
    private val repository: NorleVioRepository
) {
    /** The test with this id, or null when speaking_tests.json has none. */
    suspend fun getTest(id: String): NorleVio? = repository.findById(id)
}
