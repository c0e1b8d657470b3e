/*
 * Runs one of many small single-argument functions, chosen by the index fixed at construction,
 * behind one `Function1` type. `invoke` casts its argument to the type that case expects, so a
 * wrong argument type throws `ClassCastException` before any work is done. The cases read saved
 * words from a SQL statement and format entries as strings. Others supply a fallback for corrupt
 * session configs, register JSON adapters, set ad close-button delays from remote config and build
 * fullscreen notification settings. Four cases fill dependency-injection module builders, and the
 * rest run background blocks, pass events to listeners under a lock, and call foreground lifecycle
 * callbacks that set the shared `AdShowingState.isAdShowing` flag.
 */
package app.dispatch3

import adstate.AdShowingState
import ads.loader.AdManager
import ads.resume.ResumeNativeAdView
import android.os.Bundle
import android.util.Log
import app.ads4.AppOpenManager
import app.chathistory.ChatHistoryViewModel
import app.chat.ChatViewModel
import chatbot.ChatbotRemoteDataSource
import chatnav.ChatRouter
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.google.gson.Gson
import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.api.ChatbotApiService
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import com.solvavan.terakit.notificationtemplate.boot.BootReceiver
import com.solvavan.terakit.notificationtemplate.fullscreen.TemplateFullscreenActivity
import app.monitor.ConnectivityMonitor
import chat.data.ConversationCreator
import androidx.datastore.core.CorruptionException
import db.DatabaseConnection
import definition.BeanDefinition
import definition.DefinitionKind
import destination.HomeDestination
import app.chatbot.di.chatbotModule
import app.chatbot.di.CoreDefinitions
import di.CoreQualifier
import app.chatbot.di.FeatureDefinitions
import events.ListenerEvent
import events.ListenerHub
import reminders.FullscreenParams
import instance.FactoryRegistration
import instance.SingletonRegistration
import interceptor.ApiKeyInterceptor
import interceptor.AuthInterceptor
import interceptor.HeaderInterceptor
import json.JsonAdapterFactory
import json.JsonProviderFunction
import json.ModuleRef
import jsonadapter.JsonAdapterRegistry
import jsonproviders.DescriptorProviderFunction
import jsontext.JsonStrings
import kotlinx.coroutines.CoroutineScope
import language.LanguageSettings
import language.LanguageState
import language.LanguageViewModel
import lifecycle.LifecycleCallbacks
import maps.MapHolder
import module.ModuleBuilder
import module.modules
import module.register
import app.nativead.NativeAdHelper
import app.notify.NotificationTemplateConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import sync.upload.CircularWordFinder
import sync.upload.SpeakingStore
import sync.upload.SpeechRecognizer2
import sync.upload.SyncUploader
import sync.upload.TestRepository
import preferences.ChatPreferences
import speaking.progress.ProgressSource
import speaking.progress.SpeakingProgressStore
import speaking.progress.NorleVioRepository
import providers.FeatureProvider
import qualifier.NamedQualifier
import app.rating.RatingManager
import app.config.flags.NaFuInOnboarding1During
import app.config.flags.NaFuInOnboarding2During
import app.config.flags.RemoteConfigStore
import retrofit2.Retrofit
import org.koin.android.ext.koin.androidContext
import org.koin.core.registry.ScopeRegistry
import registries.rootId
import sessions.SessionConfigSerializer
import valbevo.NorleVioViewModel
import renmefen.SpeakingViewModel
import app.topicdetail.TopicDetailViewModel
import app.util3.AppUtils
import app.vocab.SavedWordEntity
import app.vocab.SavedWordsObserver
import app.vocab.VocabDaoHolder
import app.vocab2.VocabViewModel

// Runs one of several single-argument functions, chosen by the index given at construction.
class FunctionDispatcher(val dispatchIndex: Int) : Function1<Any?, Any?> {
    /**
     * The branch is picked by `dispatchIndex` on every call, so one instance always runs the same
     * case. Cases that act only by side effect return `Unit`. An index outside 0..22 falls to the
     * last branch, which casts the argument to `Int` and returns it, so a non-`Int` argument
     * throws there.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchIndex) {
        // Ignores its argument and returns `Unit`, so it works as a do-nothing callback.
        0 -> Unit
        // Returns every saved-words row, newest first by `savedAt`; an empty table gives an empty
        // list. `use` closes the statement even if reading a row throws.
        1 -> (p1 as DatabaseConnection).prepare("SELECT * FROM saved_words ORDER BY savedAt DESC").use { stmt ->
            val topicIdCol = AppUtils.getColumnIndexOrThrow(stmt, "topicId")
            val wordCol = AppUtils.getColumnIndexOrThrow(stmt, "word")
            val savedAtCol = AppUtils.getColumnIndexOrThrow(stmt, "savedAt")
            buildList<SavedWordEntity> {
                // The loop adds one entity per row and stops when `step()` returns false.
                while (stmt.step()) {
                    // `topicId` and `word` are read as text and `savedAt` as a long, in the
                    // constructor's argument order.
                    add(SavedWordEntity(stmt.getText(topicIdCol), stmt.getText(wordCol), stmt.getLong(savedAtCol)))
                }
            }
        }
        // Builds a debug string from the feature's id and the simple (package-free) names of its
        // two classes. For example, id 5 with `HomeActivity` and `MainActivity` gives `{id=5,
        // target=HomeActivity, navigate=MainActivity}`.
        2 -> (p1 as MoreAction.Feature).let { feature ->
            "{id=" + feature.id + ", target=" + feature.targetActivity.simpleName + ", navigate=" + feature.navigateTargetClass.simpleName + "}"
        }
        // Logs the corruption as a warning with its stack trace, then returns the empty session
        // config in place of the unreadable data. The caller gets a usable value instead of the
        // exception.
        3 -> {
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1 as CorruptionException)
            SessionConfigSerializer.EMPTY
        }
        // Only checks that the argument is a `Bundle`, which throws if it is not, and otherwise
        // does nothing.
        4 -> {
            p1 as Bundle
            Unit
        }
        // Registers five JSON element adapters into the given registry, each under its type name,
        // and returns `Unit`. Each adapter is backed by a provider function object chosen by its
        // own index.
        5 -> {
            val adapters = p1 as JsonAdapterRegistry
            JsonAdapterRegistry.register(adapters, "JsonPrimitive", JsonAdapterFactory(DescriptorProviderFunction(28)))
            JsonAdapterRegistry.register(adapters, "JsonNull", JsonAdapterFactory(DescriptorProviderFunction(29)))
            JsonAdapterRegistry.register(adapters, "JsonLiteral", JsonAdapterFactory(JsonProviderFunction(0)))
            JsonAdapterRegistry.register(adapters, "JsonObject", JsonAdapterFactory(JsonProviderFunction(1)))
            JsonAdapterRegistry.register(adapters, "JsonArray", JsonAdapterFactory(JsonProviderFunction(2)))
            Unit
        }
        // Writes the key through `JsonStrings.appendJsonKey`, then a colon, then the value's
        // `toString()`. The key must be a `String` and the value a `ModuleRef`, or the casts
        // throw.
        6 -> (p1 as Map.Entry<*, *>).let { (key, value) ->
            buildString { JsonStrings.appendJsonKey(this, key as String); append(':'); append(value as ModuleRef) }
        }
        // Formats an entry whose key and value are both strings as `[key:value]`. For example,
        // `"a"` to `"b"` gives `[a:b]`.
        7 -> (p1 as Map.Entry<*, *>).let { (key, value) -> "[" + key as String + ":" + value as String + "]" }
        // The remote value is treated as seconds, clamped to 0..60, then turned into milliseconds.
        // A remote 90 becomes 60000, a negative value becomes 0, and 7 becomes 7000.
        8 -> { (p1 as ResumeNativeAdView).timeShowButtonClose = RemoteConfigStore.getRemoteLong(NaFuInOnboarding1During.INSTANCE).coerceIn(0L, 60L) * 1000 }
        // Same clamping and conversion as the case above, but read from the second onboarding
        // flag.
        9 -> { (p1 as ResumeNativeAdView).timeShowButtonClose = RemoteConfigStore.getRemoteLong(NaFuInOnboarding2During.INSTANCE).coerceIn(0L, 60L) * 1000 }
        // Builds the fullscreen settings from the config. The splash activity's class name is the
        // main activity in both branches.
        10 -> (p1 as NotificationTemplateConfig).let { c ->
            val mainActivity = SplashActivity::class.java.name
            // With fullscreen off, the fullscreen activity name is an empty string and the enabled
            // flag is false.
            if (!c.fullscreenEnabled) {
                FullscreenParams(false, "", mainActivity)
            } else {
                // With fullscreen on, the template fullscreen activity's fully qualified class
                // name is passed so it can be started by name.
                FullscreenParams(
                    true,
                    TemplateFullscreenActivity::class.java.name,
                    mainActivity,
                )
            }
        }
        // Wraps the map in a new `MapHolder`; any `Map` is accepted whatever its key and value
        // types.
        11 -> MapHolder(p1 as Map<*, *>)
        // Returns the argument unchanged.
        12 -> p1
        // Adds app-wide singletons to the given module builder, all in the root scope with no
        // secondary bound types. A singleton is built once and then shared by every lookup.
        13 -> {
            (p1 as ModuleBuilder).apply {
                // CoroutineScope is bound under CoreQualifier.value rather than without a qualifier, so it
                // is only found through that qualifier.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, CoroutineScope::class, CoreQualifier.value, CoreDefinitions(1), DefinitionKind.Singleton, emptyList())))
                // These singletons have no qualifier, so a plain lookup by class finds them.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, HomeDestination::class, null, FeatureProvider(23), DefinitionKind.Singleton, emptyList())))
                // The chat router definition is registered like the others and also added to the
                // builder's `modules` list, so it appears in both places.
                val chatRouterFactory = SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, ChatRouter::class, null, FeatureProvider(26), DefinitionKind.Singleton, emptyList()))
                register(chatRouterFactory)
                modules.add(chatRouterFactory)
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, ChatPreferences::class, null, FeatureProvider(27), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, LanguageState::class, null, FeatureProvider(28), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, LanguageSettings::class, null, FeatureProvider(29), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, hideapp.HideAppRepository::class, null, CoreDefinitions(0), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, notification.NotificationChannels::class, null, CoreDefinitions(2), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, notification.NotificationPermissionHelper::class, null, CoreDefinitions(3), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, notification.NotificationPrimer::class, null, CoreDefinitions(4), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, rating.RatingPrefsRepository::class, null, CoreDefinitions(5), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, rating.RatingDataSource::class, null, CoreDefinitions(6), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, rating.RatingRepository::class, null, CoreDefinitions(7), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, app.rating.RatingSheetProvider::class, null, CoreDefinitions(8), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, rating.RatingTracker::class, null, CoreDefinitions(9), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, rating.RatingAnalytics::class, null, CoreDefinitions(10), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, rating.RatingFallback::class, null, CoreDefinitions(11), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, rating.RatingPrefs::class, null, CoreDefinitions(12), DefinitionKind.Singleton, emptyList())))
                // `RatingManager` is built by a feature provider, while the rating pieces above it
                // come from core definitions.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, RatingManager::class, null, FeatureProvider(21), DefinitionKind.Singleton, emptyList())))
                // Three `NativeAdHelper` singletons share one class and differ only by name. A
                // lookup must pass the matching `NamedQualifier` to get one of them, and a lookup
                // without a qualifier matches none.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, NativeAdHelper::class, NamedQualifier("nativeChatHistory"), FeatureProvider(22), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, NativeAdHelper::class, NamedQualifier("nativeTopicDetail"), FeatureProvider(24), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, NativeAdHelper::class, NamedQualifier("nativeSpeakTest"), FeatureProvider(25), DefinitionKind.Singleton, emptyList())))
            }
            Unit
        }
        // Registers the data-layer singletons (database, DAOs, stores, connectivity monitor) in
        // the root scope. Because they are singletons, every consumer shares one database and one
        // set of stores.
        14 -> {
            (p1 as ModuleBuilder).apply {
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, apiconfig.ApiConfig::class, null, CoreDefinitions(14), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, settings.LocalSettingsSource::class, null, CoreDefinitions(15), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, AppDatabase::class, null, CoreDefinitions(16), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, VocabDaoHolder::class, null, CoreDefinitions(17), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, ProgressSource::class, null, CoreDefinitions(18), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, chat.ChatConversationDao::class, null, CoreDefinitions(19), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, SavedWordsObserver::class, null, CoreDefinitions(20), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, SpeakingProgressStore::class, null, CoreDefinitions(21), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, ConversationCreator::class, null, CoreDefinitions(22), DefinitionKind.Singleton, emptyList())))
                // `ConnectivityMonitor` is registered last here. Registration order within the
                // builder does not decide which factory builds it.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, ConnectivityMonitor::class, null, CoreDefinitions(13), DefinitionKind.Singleton, emptyList())))
            }
            Unit
        }
        // Registers the feature layer: a few singletons plus many factories, including the view
        // models. A factory builds a new instance on every lookup, so view models and repositories
        // registered this way are not shared. The settings view model's inline factory reads the
        // Android context, so it can only be resolved after the container has been given that
        // context.
        15 -> {
            (p1 as ModuleBuilder).apply {
                // `AdManager` is a singleton, so every screen that injects it shares one ad
                // manager.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, AdManager::class, null, FeatureDefinitions(3), DefinitionKind.Singleton, emptyList())))
                // The speaking result screen injects a ConfigKeyHolder to set its ads up (initAds); kind 0 serves that.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, adapters.ConfigKeyHolder::class, null, { adapters.ConfigKeyHolder(0) }, DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, app.vocab.VocabTopicRepository::class, null, CoreDefinitions(25), DefinitionKind.Singleton, emptyList())))
                // `VocabRepository` is a factory, unlike `VocabTopicRepository` above, so each
                // consumer gets its own instance.
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, words.VocabRepository::class, null, FeatureDefinitions(7), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, words.TopicDetailRepository::class, null, FeatureDefinitions(17), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, words.TtsPlayer::class, null, FeatureDefinitions(18), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, words.WordRepository::class, null, FeatureDefinitions(19), DefinitionKind.Factory, emptyList())))
                // `NorleVioRepository` and `ProgressCalculator` are singletons among factories, so
                // their state is shared across screens.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, NorleVioRepository::class, null, FeatureDefinitions(20), DefinitionKind.Singleton, emptyList())))
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, speaking.ProgressCalculator::class, null, FeatureDefinitions(21), DefinitionKind.Singleton, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, upload.TestUploadSource::class, null, FeatureDefinitions(22), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, upload.UploadCleaner::class, null, FeatureDefinitions(23), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, TestRepository::class, null, FeatureDefinitions(14), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, upload.UploadProgressStore::class, null, FeatureDefinitions(24), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, SpeakingStore::class, null, FeatureDefinitions(25), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, upload.UploadScheduler::class, null, FeatureDefinitions(26), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, upload.UploadSettings::class, null, FeatureDefinitions(27), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, CircularWordFinder::class, null, FeatureDefinitions(28), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, SpeechRecognizer2::class, null, FeatureDefinitions(29), DefinitionKind.Factory, emptyList())))
                // SyncUploader is defined in chatbotModule, which kind 16 includes.
                register(SingletonRegistration(BeanDefinition(ScopeRegistry.rootId, chatbot.ChatbotRepository::class, null, CoreDefinitions(23), DefinitionKind.Singleton, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, chat.ChatSourceWrapper::class, null, CoreDefinitions(24), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, chat.ChatHistoryStore::class, null, CoreDefinitions(26), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, chat.ChatSourceHolder::class, null, CoreDefinitions(27), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, chat.ChatAnalytics::class, null, CoreDefinitions(28), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, chat.ConversationRepository::class, null, CoreDefinitions(29), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, chat.AiClient::class, null, FeatureDefinitions(0), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, chat.BaseChatState::class, null, FeatureDefinitions(1), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, splash.CoroutineContinuation::class, null, FeatureDefinitions(2), DefinitionKind.Factory, emptyList())))
                // Each view model from here down is registered as a factory and built by a feature
                // definition chosen by its own index.
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, maintabs.MainTabsViewModel::class, null, FeatureDefinitions(4), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, overview.OverviewViewModel::class, null, FeatureDefinitions(5), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, VocabViewModel::class, null, FeatureDefinitions(6), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, TopicDetailViewModel::class, null, FeatureDefinitions(8), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, norlevio.NorleVioNavigator::class, null, FeatureDefinitions(9), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, NorleVioViewModel::class, null, FeatureDefinitions(10), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, SpeakingViewModel::class, null, FeatureDefinitions(11), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, ChatViewModel::class, null, FeatureDefinitions(12), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, ChatHistoryViewModel::class, null, FeatureDefinitions(13), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, ratingui.RatingDialogHelper::class, null, FeatureDefinitions(15), DefinitionKind.Factory, emptyList())))
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, LanguageViewModel::class, null, FeatureDefinitions(16), DefinitionKind.Factory, emptyList())))
                // The settings screen's view model, which SettingsActivity injects.
                register(FactoryRegistration(BeanDefinition(ScopeRegistry.rootId, settings.SettingsViewModel::class, null,
                    { settings.SettingsViewModel(androidContext().getString(com.landelor.speaklanguage.ailanguagechat.R.string.privacy_policy_url), androidContext()) }, DefinitionKind.Factory, emptyList())))
            }
            Unit
        }
        // Adds no definitions of its own; it only pulls in `chatbotModule`.
        16 -> {
            (p1 as ModuleBuilder).apply {
                // The chatbot networking pieces (Gson, interceptors, the named OkHttp client and
                // Retrofit, the API service, the remote data source) come from chatbotModule.
                includes(chatbotModule)
            }
            Unit
        }
        // Hands the block to `BootReceiver.runInBackground` and returns whatever that returns. The
        // cast checks only that the argument is a no-argument function.
        17 -> (p1 as () -> Unit).let { block -> BootReceiver.runInBackground(block) }
        // Holds `ListenerHub.lock` for the whole loop, so listeners run while the lock is held.
        // Another thread that needs the lock waits until every listener has returned.
        18 -> {
            synchronized(ListenerHub.lock) {
                val listeners = ListenerHub.listeners
                // The index range is fixed from the list size when the loop starts. Each listener
                // gets the same argument, and its return value is dropped.
                for (index in 0 until listeners.size) {
                    (listeners[index] as (Any?) -> Any?).invoke(p1)
                }
            }
            Unit
        }
        // Only checks that the argument is a `ListenerEvent` and otherwise does nothing.
        19 -> {
            p1 as ListenerEvent
            Unit
        }
        // Calls the foreground callback and returns `Unit`; no shared flag changes here.
        20 -> {
            (p1 as LifecycleCallbacks).onForeground.invoke()
            Unit
        }
        // Calls the callback before setting the flag, so the callback still sees the previous
        // `isAdShowing` value. The result of `AppOpenManager.getInstance()` is not used.
        21 -> {
            (p1 as LifecycleCallbacks).onForegroundEntered.invoke()
            AppOpenManager.getInstance()
            // Marks an ad as showing, the opposite of the case below that clears the flag.
            AdShowingState.isAdShowing = true
            Unit
        }
        // Calls the leave callback first, then clears `isAdShowing`, so the callback sees the flag
        // still true if the case above ran last.
        22 -> {
            (p1 as LifecycleCallbacks).onForegroundLeft.invoke()
            AppOpenManager.getInstance()
            AdShowingState.isAdShowing = false
            Unit
        }
        else -> p1 as Int
    }
}
