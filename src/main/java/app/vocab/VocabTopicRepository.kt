/*
 * Loads the bundled vocab_suggested_topics.json asset once, maps its DTOs to VocabTopic and
 * VocabWord, and caches the list in memory. loadTopics checks the volatile cache without locking,
 * then checks it again under the mutex, so coroutines that call it at the same time on first use
 * parse the file only once. getTopicById searches that cached list.
 */
package app.vocab

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import vocab.VocabTopic
import vocab.VocabWord

class VocabTopicRepository(
    private val context: Context
) {
    private val gson = Gson()
    private val mutex = Mutex()
    @Volatile
    private var cachedTopics: List<VocabTopic>? = null

    /**
     * Returns the first topic with a matching id, or null, and may trigger the first load.
     */
    suspend fun getTopicById(topicId: String): VocabTopic? =
        loadTopics().firstOrNull { it.id == topicId }

    suspend fun loadTopics(): List<VocabTopic> {
        cachedTopics?.let { return it }

        mutex.withLock {
            // Another coroutine may have filled the cache while this one waited for the lock.
            cachedTopics?.let { return it }
            val loaded = withContext(Dispatchers.IO) {
                context.assets
                    .open("vocab_suggested_topics.json")
                    .bufferedReader()
                    .use { reader ->
                        val file = gson.fromJson(reader, SuggestedTopicsFile::class.java)
                        file.topics.map { dto ->
                            val words = dto.words.map { w ->
                                VocabWord(
                                    word = w.word,
                                    phonetic = w.phonetic,
                                    definition = w.definition,
                                    example = w.example
                                )
                            }
                            VocabTopic(
                                id = dto.id,
                                name = dto.name,
                                icon = dto.icon,
                                color = dto.color,
                                words = ArrayList(words)
                            )
                        }
                    }
            }
            // The cache is set only after a successful parse, so if parsing throws, the cache
            // stays null and the next call tries again.
            cachedTopics = loaded
            return loaded
        }
    }
}
