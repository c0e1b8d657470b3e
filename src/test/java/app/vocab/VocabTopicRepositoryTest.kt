/*
 * Checks VocabTopicRepository against the bundled asset: loadTopics returns a non-empty list in
 * which every topic has words, and getTopicById finds a topic by its id or returns null.
 */
package app.vocab

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Vocabulary tab and topic detail: topics and their words come from the shipped asset, found by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VocabTopicRepositoryTest {

    @Test
    fun topicsLoadFromTheAssetAndAreFoundById() = runBlocking {
        val repository = VocabTopicRepository(RuntimeEnvironment.getApplication())

        val topics = repository.loadTopics()
        assertTrue(topics.isNotEmpty())
        assertTrue(topics.all { it.words.isNotEmpty() })
        // assertSame shows the second call returns the same list instance, so the asset is not
        // parsed again.
        assertSame(topics, repository.loadTopics())

        val first = topics.first()
        assertEquals(first, repository.getTopicById(first.id))
        // An unknown id yields null rather than an exception.
        assertNull(repository.getTopicById("no-such-topic"))
    }
}
