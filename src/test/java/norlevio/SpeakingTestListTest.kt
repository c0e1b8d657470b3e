/*
 * Builds the app's Room database under its file name and inserts three sentence rows for a1_1
 * directly with SQL. NorleVioNavigator is wired over the same store chain the app uses. The test
 * polls the main looper until loading ends and checks the first level and the current test. It
 * then sends two open actions and reads the navigation events from the navigator's channel in
 * order.
 */
package norlevio

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.norlevio.navigation.DetailTarget
import app.norlevio.navigation.OpenNorleVio
import app.norlevio.navigation.ResultTarget
import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import speaking.progress.NorleVioRepository
import speaking.progress.ProgressSource
import speaking.progress.SpeakingProgressStore
import upload.TestUploadSource
import upload.UploadProgressStore

/** Speaking tests: levels and tests come from assets/speaking_tests.json with their saved progress; a finished test opens its result, another the test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakingTestListTest {

    @Test
    fun listShowsLevelsWithProgressAndOpensResultOfAFinishedTest() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric runs the test on the main thread, which Room rejects for queries unless
        // allowMainThreadQueries is set.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "ai_learning.db").allowMainThreadQueries().build()
        val sql = "INSERT INTO speaking_progress (testId, sentenceIndex, completedAt, isCorrect, errorWords, score) VALUES (?, ?, ?, ?, ?, ?)"
        // These are sentence indexes 0, 1 and 2, each marked correct with score 90. The assertions
        // below rely on them marking a1_1 as finished, so a1_2 becomes the current test.
        for (i in 0..2) db.openHelper.writableDatabase.execSQL(sql, arrayOf("a1_1", i, i.toLong(), 1, "", 90))

        // Wired as the app's dependency definitions wire it.
        val store = SpeakingProgressStore(ProgressSource(db))
        val vm = NorleVioNavigator(TestUploadSource(NorleVioRepository(app, store)), UploadProgressStore(store))
        // The 10 s deadline caps the wait, so a load that never ends fails the assertions instead
        // of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.readOnlyState.value.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.readOnlyState.value
        assertEquals("a1", state.levels.first().id)
        assertEquals("a1_2", state.currentTestId)

        vm.onAction(OpenNorleVio("a1_1"))
        vm.onAction(OpenNorleVio("a1_2"))
        // Idling lets the navigator's posted work send both events before they are received.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            // receive suspends until an event is there, and events come in the order the actions
            // were sent.
            assertEquals(ResultTarget("a1_1"), vm.event.receive())
            assertEquals(DetailTarget("a1_2"), vm.event.receive())
        }
        db.close()
    }
}
