package words

import app.vocab.VocabTopicRepository
import vocab.VocabTopic

/**
 * The suggested topics as the vocabulary tab reads them.
 */
class VocabRepository(
    private val topicRepository: VocabTopicRepository
) {
    suspend fun getTopics(): List<VocabTopic> = topicRepository.loadTopics()
}
