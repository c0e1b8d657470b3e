/*
 * Sets up the app's Room database as the list test does, but with two saved rows for a1_1.
 * SpeakingViewModel is wired with the repository, store, settings and word finder, then asked to
 * load that test's result. The test polls the main looper until loading ends and checks the test
 * name, average, passed and failed counts, and the completion flag.
 */
package renmefen

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase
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
import sync.upload.CircularWordFinder
import sync.upload.SpeakingStore
import sync.upload.TestRepository
import upload.UploadSettings

/** Test result: the saved sentence scores of a test from assets/speaking_tests.json give its average, passed and failed counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakingResultTest {

    @Test
    fun resultSumsUpTheSavedScoresOfTheTest() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "ai_learning.db").allowMainThreadQueries().build()
        val sql = "INSERT INTO speaking_progress (testId, sentenceIndex, completedAt, isCorrect, errorWords, score) VALUES (?, ?, ?, ?, ?, ?)"
        // Sentence 0 is correct, with score 90.
        db.openHelper.writableDatabase.execSQL(sql, arrayOf("a1_1", 0, 1L, 1, "", 90))
        // Sentence 1 is incorrect, with score 60.
        db.openHelper.writableDatabase.execSQL(sql, arrayOf("a1_1", 1, 2L, 0, "", 60))

        // Wired as the app's dependency definitions wire it.
        val store = SpeakingProgressStore(ProgressSource(db))
        val tests = NorleVioRepository(app, store)
        // TestRepository and CircularWordFinder both wrap the same NorleVioRepository, so they
        // read the same asset and store.
        val vm = SpeakingViewModel(TestRepository(tests), SpeakingStore(store), UploadSettings(), CircularWordFinder(tests))
        vm.onAction(NorleVioEvent.LoadResult("a1_1"))

        // The 10 s deadline caps the polling if loading never ends.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.readOnlyState.value.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.readOnlyState.value
        assertEquals("Greetings", state.testName)
        // Three sentences: 90 and 60 saved, the third unread counts 0 and failed.
        assertEquals(50, state.averageScore)
        // (90 + 60 + 0) / 3 = 50 gives the average. Only the 90 row passes; the 60 row and the
        // unread third sentence make two failures.
        assertEquals(1, state.passedCount)
        assertEquals(2, state.failedCount)
        // Not completed, because one of the three sentences has no saved row.
        assertEquals(false, state.isCompleted)
        db.close()
    }
}
