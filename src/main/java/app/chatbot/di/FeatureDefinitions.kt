/*
 * Builds the feature layer's view models, repositories and upload helpers, picked by the kind
 * given at construction, in the same Koin definition shape as CoreDefinitions. Most branches pull
 * their inputs from the scope. They chain onto CoreDefinitions objects such as ChatbotRepository,
 * ConversationCreator, SavedWordsObserver and SpeakingProgressStore, and onto sibling kinds here;
 * for example, kind 20 feeds kinds 14, 22 and 28, and kind 21 feeds the else branch. Only kind 12
 * reads the ParametersHolder; the others ignore it. Every call constructs a new object, so sharing
 * and view model retention come from how each kind is registered.
 */
package app.chatbot.di

import kotlinx.coroutines.CoroutineScope
import mapper.ResponseMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import valbevo.NorleVioViewModel

class FeatureDefinitions(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (kind) {
            0 -> {
                val repository = scope.get<chatbot.ChatbotRepository>(
                    clazz = chatbot.ChatbotRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                val creator = scope.get<chat.data.ConversationCreator>(
                    clazz = chat.data.ConversationCreator::class,
                    qualifier = null,
                    parameters = null,
                )
                // Pairs the ChatbotRepository of CoreDefinitions kind 23 with the
                // ConversationCreator of kind 22; kind 12 takes the result as its aiClient.
                chat.AiClient(repository, creator)
            }
            1 -> {
                scope.get<chat.data.ConversationCreator>(
                    clazz = chat.data.ConversationCreator::class,
                    qualifier = null,
                    parameters = null,
                )
                chat.BaseChatState()
            }
            2 -> {
                scope.get<CoroutineScope>(CoroutineScope::class, SplashQualifiers.scope, null)
                // A fresh InitializingState is made on every call, so each continuation starts
                // from its own initial state rather than a shared one.
                splash.CoroutineContinuation(app.splash.InitializingState())
            }
            3 -> {
                val adManager = run {
                    ads.loader.AdManager()
                }
                // Both providers are assigned before the manager is returned, so every caller
                // receives it with its ttl and timeout providers already in place.
                adManager.ttlProvider = ResponseMapper(11)
                adManager.timeoutProvider = ResponseMapper(12)
                adManager
            }
            4 -> {
                maintabs.MainTabsViewModel()
            }
            5 -> {
                val conversationRepository = scope.get<chat.ConversationRepository>(
                    clazz = chat.ConversationRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                val ttsPlayer = scope.get<words.TtsPlayer>(
                    clazz = words.TtsPlayer::class,
                    qualifier = null,
                    parameters = null,
                )
                val progressStore = scope.get<upload.UploadProgressStore>(
                    clazz = upload.UploadProgressStore::class,
                    qualifier = null,
                    parameters = null,
                )
                // The overview screen gets conversations from the CoreDefinitions else branch, the
                // TtsPlayer of kind 18 and the UploadProgressStore of kind 24.
                overview.OverviewViewModel(conversationRepository, ttsPlayer, progressStore)
            }
            6 -> {
                val vocabRepository = scope.get<words.VocabRepository>(
                    clazz = words.VocabRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                val ttsPlayer = scope.get<words.TtsPlayer>(
                    clazz = words.TtsPlayer::class,
                    qualifier = null,
                    parameters = null,
                )
                // VocabRepository comes from kind 7, which wraps CoreDefinitions'
                // VocabTopicRepository; the TtsPlayer is the same type that kind 5 receives.
                app.vocab2.VocabViewModel(vocabRepository, ttsPlayer)
            }
            7 -> {
                val topicRepository = scope.get<app.vocab.VocabTopicRepository>(
                    clazz = app.vocab.VocabTopicRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                // Built per call over VocabTopicRepository; kind 6 is its only consumer in this
                // class.
                words.VocabRepository(topicRepository)
            }
            8 -> {
                val topicDetailRepository = scope.get<words.TopicDetailRepository>(
                    clazz = words.TopicDetailRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                val wordRepository = scope.get<words.WordRepository>(
                    clazz = words.WordRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                // Both repositories come from this class: kind 17 builds the topic detail one over
                // VocabTopicRepository, and kind 19 builds the word one over SavedWordsObserver.
                app.topicdetail.TopicDetailViewModel(topicDetailRepository, wordRepository)
            }
            9 -> {
                val uploadSource = scope.get<upload.TestUploadSource>(
                    clazz = upload.TestUploadSource::class,
                    qualifier = null,
                    parameters = null,
                )
                val progressStore = scope.get<upload.UploadProgressStore>(
                    clazz = upload.UploadProgressStore::class,
                    qualifier = null,
                    parameters = null,
                )
                // The navigator gets the TestUploadSource of kind 22 and the UploadProgressStore
                // of kind 24. The first rests on SpeakingProgressStore through kind 20, the second
                // directly.
                norlevio.NorleVioNavigator(uploadSource, progressStore)
            }
            10 -> {
                val testRepository = scope.get<sync.upload.TestRepository>(
                    clazz = sync.upload.TestRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                val recognizer = scope.get<sync.upload.SpeechRecognizer2>(
                    clazz = sync.upload.SpeechRecognizer2::class,
                    qualifier = null,
                    parameters = null,
                )
                val uploader = scope.get<sync.upload.SyncUploader>(
                    clazz = sync.upload.SyncUploader::class,
                    qualifier = null,
                    parameters = null,
                )
                // TestRepository is built by kind 14 and SpeechRecognizer2 by the else branch,
                // which in turn needs the ProgressCalculator of kind 21.
                NorleVioViewModel(testRepository, recognizer, uploader)
            }
            11 -> {
                val testRepository = scope.get<sync.upload.TestRepository>(
                    clazz = sync.upload.TestRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                val speakingStore = scope.get<sync.upload.SpeakingStore>(
                    clazz = sync.upload.SpeakingStore::class,
                    qualifier = null,
                    parameters = null,
                )
                val uploadSettings = scope.get<upload.UploadSettings>(
                    clazz = upload.UploadSettings::class,
                    qualifier = null,
                    parameters = null,
                )
                val wordFinder = scope.get<sync.upload.CircularWordFinder>(
                    clazz = sync.upload.CircularWordFinder::class,
                    qualifier = null,
                    parameters = null,
                )
                // Its four inputs come from kinds 14, 25, 27 and 28 here. Kinds 14 and 28 both sit
                // on the NorleVioRepository of kind 20, and kind 25 sits on SpeakingProgressStore.
                renmefen.SpeakingViewModel(testRepository, speakingStore, uploadSettings, wordFinder)
            }
            12 -> {
                // The caller passes the conversation id with parametersOf; a null id opens a
                // new chat.
                val s = params.getOrNull<String>()
                val sourceWrapper = scope.get<chat.ChatSourceWrapper>(
                    clazz = chat.ChatSourceWrapper::class,
                    qualifier = null,
                    parameters = null,
                )
                val messageSource = scope.get<chat.ChatHistoryStore>(
                    clazz = chat.ChatHistoryStore::class,
                    qualifier = null,
                    parameters = null,
                )
                val aiClient = scope.get<chat.AiClient>(
                    clazz = chat.AiClient::class,
                    qualifier = null,
                    parameters = null,
                )
                val sourceHolder = scope.get<chat.ChatSourceHolder>(
                    clazz = chat.ChatSourceHolder::class,
                    qualifier = null,
                    parameters = null,
                )
                val sessionStore = scope.get<chat.ChatAnalytics>(
                    clazz = chat.ChatAnalytics::class,
                    qualifier = null,
                    parameters = null,
                )
                val connectivityMonitor = scope.get<app.monitor.ConnectivityMonitor>(
                    clazz = app.monitor.ConnectivityMonitor::class,
                    qualifier = null,
                    parameters = null,
                )
                val apiConfig = scope.get<apiconfig.ApiConfig>(
                    clazz = apiconfig.ApiConfig::class,
                    qualifier = null,
                    parameters = null,
                )
                // The source wrapper, history store and source holder come from CoreDefinitions
                // kinds 24, 26 and 27, all over ChatbotRepository. The AI client of kind 0 holds
                // that repository too, so with a single registration the view model reaches one
                // repository through four paths.
                app.chat.ChatViewModel(s, sourceWrapper, messageSource, aiClient, sourceHolder, sessionStore, connectivityMonitor, apiConfig)
            }
            13 -> {
                val conversationRepository = scope.get<chat.ConversationRepository>(
                    clazz = chat.ConversationRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                val chatState = scope.get<chat.BaseChatState>(
                    clazz = chat.BaseChatState::class,
                    qualifier = null,
                    parameters = null,
                )
                // ConversationRepository comes from the CoreDefinitions else branch and
                // BaseChatState from kind 1.
                // The built view model reads the chat_conversations DAO through ChatHistoryRepository.
                val conversationDao = scope.get<chat.ChatConversationDao>()
                // The same DAO is passed on its own and inside a ChatHistoryRepository created
                // here; that repository is built per call rather than taken from Koin.
                app.chathistory.ChatHistoryViewModel(data.ChatHistoryRepository(conversationDao), conversationDao)
            }
            14 -> {
                val norleVioRepository = scope.get<speaking.progress.NorleVioRepository>(
                    clazz = speaking.progress.NorleVioRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                // Wraps the NorleVioRepository of kind 20, which kinds 22 and 28 also take.
                sync.upload.TestRepository(norleVioRepository)
            }
            15 -> {
                val ratingRepository = scope.get<rating.RatingRepository>(
                    clazz = rating.RatingRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                // RatingRepository is CoreDefinitions kind 7, which sits on RatingDataSource and
                // LocalSettingsSource.
                ratingui.RatingDialogHelper(ratingRepository)
            }
            16 -> {
                language.LanguageViewModel()
            }
            17 -> {
                val topicRepository = scope.get<app.vocab.VocabTopicRepository>(
                    clazz = app.vocab.VocabTopicRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                // Kinds 7 and 17 both wrap the VocabTopicRepository of CoreDefinitions kind 25,
                // which is built from the Android context.
                words.TopicDetailRepository(topicRepository)
            }
            18 -> {
                val savedWordsObserver = scope.get<app.vocab.SavedWordsObserver>(
                    clazz = app.vocab.SavedWordsObserver::class,
                    qualifier = null,
                    parameters = null,
                )
                // TtsPlayer and the WordRepository of kind 19 are built on the same
                // SavedWordsObserver type from CoreDefinitions kind 20.
                words.TtsPlayer(savedWordsObserver)
            }
            19 -> {
                val savedWordsObserver = scope.get<app.vocab.SavedWordsObserver>(
                    clazz = app.vocab.SavedWordsObserver::class,
                    qualifier = null,
                    parameters = null,
                )
                words.WordRepository(savedWordsObserver)
            }
            20 -> {
                val context = scope.androidContext()
                val progressStore = scope.get<speaking.progress.SpeakingProgressStore>(
                    clazz = speaking.progress.SpeakingProgressStore::class,
                    qualifier = null,
                    parameters = null,
                )
                // Needs the Android context, so resolving it throws if androidContext was not
                // declared when Koin started.
                speaking.progress.NorleVioRepository(context, progressStore)
            }
            21 -> {
                // Has no inputs; the else branch resolves it to build SpeechRecognizer2.
                speaking.ProgressCalculator()
            }
            22 -> {
                val norleVioRepository = scope.get<speaking.progress.NorleVioRepository>(
                    clazz = speaking.progress.NorleVioRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                // The upload source reads through the NorleVioRepository of kind 20; kind 9 takes
                // it for the navigator.
                upload.TestUploadSource(norleVioRepository)
            }
            23 -> {
                scope.get<speaking.progress.NorleVioRepository>(
                    clazz = speaking.progress.NorleVioRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                upload.UploadCleaner()
            }
            24 -> {
                val progressStore = scope.get<speaking.progress.SpeakingProgressStore>(
                    clazz = speaking.progress.SpeakingProgressStore::class,
                    qualifier = null,
                    parameters = null,
                )
                // Kinds 24 and 25 both wrap SpeakingProgressStore. Kind 24's store feeds kinds 5
                // and 9, and kind 25's feeds kind 11.
                upload.UploadProgressStore(progressStore)
            }
            25 -> {
                val progressStore = scope.get<speaking.progress.SpeakingProgressStore>(
                    clazz = speaking.progress.SpeakingProgressStore::class,
                    qualifier = null,
                    parameters = null,
                )
                sync.upload.SpeakingStore(progressStore)
            }
            26 -> {
                scope.get<speaking.progress.SpeakingProgressStore>(
                    clazz = speaking.progress.SpeakingProgressStore::class,
                    qualifier = null,
                    parameters = null,
                )
                upload.UploadScheduler()
            }
            27 -> {
                scope.get<speaking.progress.SpeakingProgressStore>(
                    clazz = speaking.progress.SpeakingProgressStore::class,
                    qualifier = null,
                    parameters = null,
                )
                upload.UploadSettings()
            }
            28 -> {
                val norleVioRepository = scope.get<speaking.progress.NorleVioRepository>(
                    clazz = speaking.progress.NorleVioRepository::class,
                    qualifier = null,
                    parameters = null,
                )
                sync.upload.CircularWordFinder(norleVioRepository)
            }
            else -> {
                // Reached for kind 29 and any value outside 0 to 28. The recognizer is built on
                // the ProgressCalculator of kind 21 and consumed by kind 10.
                val calculator = scope.get<speaking.ProgressCalculator>(
                    clazz = speaking.ProgressCalculator::class,
                    qualifier = null,
                    parameters = null,
                )
                sync.upload.SpeechRecognizer2(calculator)
            }
        }
    }
}
