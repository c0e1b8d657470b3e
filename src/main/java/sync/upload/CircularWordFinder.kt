/*
 * Returns the id of the test after currentId in the repository's list, wrapping round at the end;
 * an empty list gives null.
 */
package sync.upload

import base.BaseRecord
import speaking.progress.NorleVioRepository

class CircularWordFinder(
    private val dataSource: NorleVioRepository
) : BaseRecord() {

    suspend fun findNextWord(currentId: String): String? {
        // Lấy danh sách
        val sentences = dataSource.loadAllTests()
        if (sentences.isEmpty()) return null

        // Tìm vị trí hiện tại
        val currentIndex = sentences.indexOfFirst { it.id == currentId }
        // With three tests and currentId at index 2, (2+1)%3 gives 0; an unknown id also starts at
        // 0.
        val nextIndex = if (currentIndex >= 0) (currentIndex + 1) % sentences.size else 0
        return sentences[nextIndex].id
    }
}
