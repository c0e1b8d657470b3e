package words

import app.vocab.VocabTopicRepository
import vocab.VocabTopic

/**
 * Loads one topic for the topic detail screen.
 */
class TopicDetailRepository(
    private val topicRepository: VocabTopicRepository
) {
    /** Fails when the asset can't be read or has no topic with this id. */
    suspend operator fun invoke(topicId: String): Result<VocabTopic> = runCatching {
        topicRepository.getTopicById(topicId) ?: throw NoSuchElementException("No topic $topicId")
    }
}
