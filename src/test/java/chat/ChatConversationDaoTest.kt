/*
 * Builds the app's Room database under its real file name and checks ChatConversationDao ordering.
 * The expected orders follow the last constructor value and the time given to updatePreview: b
 * (20) comes before a (10), then a moves to 30 and comes first with its new preview.
 */
package chat

import android.app.Application
import androidx.room.Room
import chat.data.ChatConversationEntity
import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Chat history: the app's database ("ai_learning.db") lists conversations newest first; a reply moves its chat up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatConversationDaoTest {

    @Test
    fun conversationsComeNewestFirstAndAReplyMovesItsChatUp() = runBlocking {
        // fallbackToDestructiveMigration drops the tables on a schema mismatch instead of failing,
        // and allowMainThreadQueries permits queries on the test's thread.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "ai_learning.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
        val dao = db.chatConversationDao()

        dao.upsert(ChatConversationEntity("a", "First", "hi", 1L, 10L))
        dao.upsert(ChatConversationEntity("b", "Second", "hello", 2L, 20L))
        // first() takes only the Flow's current emission, so the test does not wait for later
        // updates.
        assertEquals(listOf("b", "a"), dao.observeAll().first().map { it.id })

        dao.updatePreview("a", "new reply", 30L)
        val all = dao.observeAll().first()
        assertEquals(listOf("a", "b"), all.map { it.id })
        assertEquals("new reply", all.first().lastPreview)
        // Closing releases the database file.
        db.close()
    }
}
