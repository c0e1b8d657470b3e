/*
 * Builds the app's shared infrastructure objects for Koin. Each instance has the shape of a Koin
 * definition: a Scope and a ParametersHolder in, one object out. The kind fixed at construction
 * picks which object invoke returns. Branches either build from the Android context or pull inputs
 * back out of the same scope with scope.get. This forms chains such as database to DAO to
 * conversation creator to analytics, and settings source to rating data source to rating
 * repository. A lookup of an unregistered type throws, so every type a branch asks for must be
 * defined in the same graph.
 */
package app.chatbot.di

import android.content.Context
import androidx.room.Room
import apiconfig.dataStore
import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.api.ChatbotApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CoreDefinitions(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch's last expression is the returned object and nothing is cached here, so every
     * call builds a fresh instance; any reuse comes from the lifetime each kind is registered
     * with.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (kind) {
            0 -> {
                val preferences = scope.get<hideapp.HideAppPreferences>(
                    clazz = hideapp.HideAppPreferences::class,
                    qualifier = null,
                    parameters = null,
                )
                hideapp.HideAppRepository(preferences)
            }
            1 -> {
                // SupervisorJob stops one failed child coroutine from cancelling its siblings or
                // the scope itself. Dispatchers.Main runs launched work on the UI thread unless a
                // child switches context.
                CoroutineScope(SupervisorJob() + Dispatchers.Main)
            }
            2 -> {
                val context = scope.androidContext()
                notification.NotificationChannels(context)
            }
            3 -> {
                notification.NotificationPermissionHelper()
            }
            4 -> {
                val channels = scope.get<notification.NotificationChannels>(
                    clazz = notification.NotificationChannels::class,
                    qualifier = null,
                    parameters = null,
                )
                val prefsHolder = scope.get<preferences.PreferencesHolder>(
                    clazz = preferences.PreferencesHolder::class,
                    qualifier = null,
                    parameters = null,
                )
                val permissionHelper = scope.get<notification.NotificationPermissionHelper>(
                    clazz = notification.NotificationPermissionHelper::class,
                    qualifier = null,
                    parameters = null,
                )
                // The remote config singleton is fetched when the primer is built. The primer gets
                // a bound reference, not a value, so it reads isFsiPrimerEnabled from that
                // singleton each time it asks, rather than a value captured here.
                val notiPrefs = app.remoteconfig.RemoteConfigNotiPrefs.getInstance()
                notification.NotificationPrimer(
                    channels,
                    prefsHolder,
                    permissionHelper,
                    notiPrefs::isFsiPrimerEnabled,
                )
            }
            5 -> {
                val ratePrefs = run {
                    app.remoteconfig.RemoteConfigRatePrefs.getInstance()
                }
                rating.RatingPrefsRepository(ratePrefs)
            }
            6 -> {
                val settingsSource = scope.get<settings.LocalSettingsSource>(
                    clazz = settings.LocalSettingsSource::class,
                    qualifier = null,
                    parameters = null,
                )
                // Chain: kind 15 supplies the LocalSettingsSource used here, kind 7 wraps this
                // data source, and FeatureDefinitions kind 15 hands that repository to the rating
                // dialog helper.
                rating.RatingDataSource(settingsSource)
            }
            7 -> {
                val dataSource = scope.get<rating.RatingDataSource>(
                    clazz = rating.RatingDataSource::class,
                    qualifier = null,
                    parameters = null,
                )
                rating.RatingRepository(dataSource)
            }
            8 -> {
                app.rating.RatingSheetProvider()
            }
            9 -> {
                rating.RatingTracker()
            }
            10 -> {
                val context = scope.androidContext()
                rating.RatingAnalytics(context)
            }
            11 -> {
                rating.RatingFallback()
            }
            12 -> {
                val context = scope.androidContext()
                // MODE_PRIVATE keeps the rating_prefs file private to this app. Android returns
                // the same SharedPreferences object for the same name within a process, so
                // separate resolutions still see each other's writes.
                val sharedPrefs = context.getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
                rating.RatingPrefs(sharedPrefs)
            }
            13 -> {
                val context = scope.androidContext()
                app.monitor.ConnectivityMonitor(context)
            }
            14 -> {
                val context = scope.androidContext()
                apiconfig.ApiConfig(context.dataStore)
            }
            15 -> {
                val context = scope.androidContext()
                settings.LocalSettingsSource(context)
            }
            16 -> {
                val context = scope.androidContext()
                // Opens ai_learning.db, which serves the DAOs of kinds 17 to 19.
                // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
                // schema version changes without a matching migration, erasing stored data. A new
                // RoomDatabase is built per call, so the DAOs share one database only if this kind
                // is registered as a single.
                Room
                    .databaseBuilder(context, AppDatabase::class.java, "ai_learning.db")
                    .fallbackToDestructiveMigration()
                    .build()
            }
            17 -> {
                val s = scope.get<AppDatabase>(
                    clazz = AppDatabase::class,
                    qualifier = null,
                    parameters = null,
                )
                // Kinds 17 to 19 each look up whichever AppDatabase the scope holds, the one kind
                // 16 builds, and hand out one of its DAOs, so all their data lives in
                // ai_learning.db.
                s.savedWordDao()
            }
            18 -> {
                val s = scope.get<AppDatabase>(
                    clazz = AppDatabase::class,
                    qualifier = null,
                    parameters = null,
                )
                s.speakingProgressDao()
            }
            19 -> {
                val s = scope.get<AppDatabase>(
                    clazz = AppDatabase::class,
                    qualifier = null,
                    parameters = null,
                )
                s.chatConversationDao()
            }
            20 -> {
                val daoHolder = scope.get<app.vocab.VocabDaoHolder>(
                    clazz = app.vocab.VocabDaoHolder::class,
                    qualifier = null,
                    parameters = null,
                )
                // SavedWordsObserver is the common base of the vocabulary layer:
                // FeatureDefinitions kinds 18 and 19 build the TTS player and the word repository
                // on it.
                app.vocab.SavedWordsObserver(daoHolder)
            }
            21 -> {
                val progressSource = scope.get<speaking.progress.ProgressSource>(
                    clazz = speaking.progress.ProgressSource::class,
                    qualifier = null,
                    parameters = null,
                )
                speaking.progress.SpeakingProgressStore(progressSource)
            }
            22 -> {
                val localSource = scope.get<chat.ChatConversationDao>(
                    clazz = chat.ChatConversationDao::class,
                    qualifier = null,
                    parameters = null,
                )
                // This creator is the input of kind 28, of the else branch and of
                // FeatureDefinitions kind 0.
                chat.data.ConversationCreator(localSource)
            }
            23 -> {
                val service = scope.get<ChatbotApiService>(
                    clazz = ChatbotApiService::class,
                    qualifier = null,
                    parameters = null,
                )
                val remoteDataSource = scope.get<chatbot.ChatbotRemoteDataSource>(
                    clazz = chatbot.ChatbotRemoteDataSource::class,
                    qualifier = null,
                    parameters = null,
                )
                val apiConfig = scope.get<apiconfig.ApiConfig>(
                    clazz = apiconfig.ApiConfig::class,
                    qualifier = null,
                    parameters = null,
                )
                val logicPrefs = run {
                    app.remoteconfig.RemoteConfigLogicPrefs.getInstance()
                }
                // All four inputs are fixed at construction. Kinds 24, 26 and 27 and
                // FeatureDefinitions kind 0 each wrap this repository type, so with a single
                // registration they all act on one instance.
                chatbot.ChatbotRepository(
                    service,
                    remoteDataSource,
                    apiConfig,
                    logicPrefs,
                )
            }
            24 -> {
                val repository = scope.get<chatbot.ChatbotRepository>(
                    clazz = chatbot.ChatbotRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                chat.ChatSourceWrapper(repository)
            }
            25 -> {
                val context = scope.androidContext()
                app.vocab.VocabTopicRepository(context)
            }
            26 -> {
                val repository = scope.get<chatbot.ChatbotRepository>(
                    clazz = chatbot.ChatbotRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                chat.ChatHistoryStore(repository)
            }
            27 -> {
                val repository = scope.get<chatbot.ChatbotRepository>(
                    clazz = chatbot.ChatbotRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                chat.ChatSourceHolder(repository)
            }
            28 -> {
                val creator = scope.get<chat.data.ConversationCreator>(
                    clazz = chat.data.ConversationCreator::class,
                    qualifier = null,
                    parameters = null,
                )
                chat.ChatAnalytics(creator)
            }
            else -> {
                // Reached for kind 29 and for any value outside 0 to 28, negatives included, so an
                // unexpected kind yields a ConversationRepository instead of an error.
                val creator = scope.get<chat.data.ConversationCreator>(
                    clazz = chat.data.ConversationCreator::class,
                    qualifier = null,
                    parameters = null,
                )
                chat.ConversationRepository(creator)
            }
        }
    }
}
