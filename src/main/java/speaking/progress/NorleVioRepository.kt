/*
 * Loads speaking levels and their tests from a bundled JSON asset, localizes names, descriptions
 * and titles for the device language, and caches the result per language. loadLevels parses the
 * file on the IO dispatcher under a mutex and hands the file's version to syncVersion, which
 * records it in shared preferences. loadAllTests and findById flatten the cached levels into one
 * list of tests.
 */
package speaking.progress

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.speaking.model.SpeakingLevel
import app.speaking.model.NorleVio
import app.speaking.model.SpeakingSentence
import com.google.gson.Gson
import database.BaseRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale

class NorleVioRepository(
    internal val context: Context,
    private val source: SpeakingProgressStore,
) {
    @Volatile
    private var cachedTests: List<SpeakingLevel>? = null
    @Volatile
    private var cachedLanguage: String? = null
    private val gson = Gson()
    private val mutex = Mutex()
    private val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("speaking_test_prefs", 0) }

    // Runs the store's database block when a different tests version was stored before, then stores the new one.
    suspend fun syncVersion(version: Int) {
        // -1 means nothing is stored yet, so a first run only records the version; stored 3 with
        // file version 4 runs the block, then stores 4.
        val existing = prefs.value.getInt("speaking_tests_version", -1)
        if (existing != -1 && existing != version) {
            BaseRecord.performOnDatabase(okio.internal.a_2(29), source.source.database, false, true)
        }
        prefs.value.edit {
            putInt("speaking_tests_version", version)
        }
    }

    /**
     * Matches the composite id built in deserializeTests, scanning levels in order; returns null
     * when nothing matches.
     */
    suspend fun findById(id: String): NorleVio? = loadAllTests().firstOrNull { it.id == id }

    suspend fun loadLevels(): List<SpeakingLevel> {
        val appLang = Locale.getDefault().language
        val lang = appLang
        // Lock-free fast path; a changed device language skips it and reloads.
        if (lang == cachedLanguage) {
            cachedTests?.let { return it }
        }
        return mutex.withLock {
            val currentLang = appLang
            // Checked again under the lock so callers that waited reuse the result just loaded.
            if (currentLang == cachedLanguage) {
                cachedTests?.let { return@withLock it }
            }
            val loaded = withContext(Dispatchers.IO) {
                val json = context.assets.open("speaking_tests.json").bufferedReader().use { it.readText() }
                val file = gson.fromJson(json, SpeakingTestsFile::class.java)
                this@NorleVioRepository.syncVersion(file.version)
                file.levels.map {
                    // Each text falls back from the device language to "en" and then to the plain
                    // field: language "de" with names {"en":"Beginner"} gives "Beginner".
                    SpeakingLevel(
                        id = it.id,
                        name = (it.names?.get(currentLang) ?: it.names?.get("en") ?: it.name),
                        code = it.code,
                        description = (it.descriptions?.get(currentLang) ?: it.descriptions?.get("en") ?: it.description),
                        tests = ArrayList(deserializeTests(currentLang, it))
                    )
                }
            }
            cachedTests = loaded
            cachedLanguage = currentLang
            loaded
        }
    }

    suspend fun loadAllTests(): List<NorleVio> = buildList {
        for (level in loadLevels()) {
            addAll(level.tests)
        }
    }

    companion object {
        private fun deserializeTests(lang: String, level: SpeakingLevelDto): List<NorleVio> {
            // Test ids join the level id and the test id, so "a1" and "3" give "a1_3"; sentence
            // indices follow list position from 0.
            return level.tests.map { testDto ->
                NorleVio(
                    id = "${level.id}_${testDto.id}",
                    title = (testDto.titles?.get(lang) ?: testDto.titles?.get("en") ?: testDto.title),
                    sentences = ArrayList(testDto.sentences.mapIndexed { index, text -> SpeakingSentence(index, text) })
                )
            }
        }
    }
}
