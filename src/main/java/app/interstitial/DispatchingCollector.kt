/*
 * Turns each upstream flow value into what a downstream collector expects, using a case number
 * fixed at construction to decide whether the value is filtered, tested, mapped or unpacked. Each
 * call to emit runs one branch of the when. That branch either forwards at most one value
 * downstream or throws. No state is shared beyond the two constructor fields. Each branch casts
 * the incoming value to the type it needs, so a value of the wrong type ends collection with a
 * ClassCastException.
 */
package app.interstitial

import ads.result.AdLoadResult as AdLoaded
import apiconfig.ApiConfig
import app.chat3.ChatConversationSummary
import app.chat3.StreamChunk
import app.chat3.StreamEnd
import app.chat3.StreamError
import app.chat3.StreamStart
import model.MediaItem as ContentItem
import model.MediaAdd as SkeletonItem
import media.MediaItem as FeedbackItem
import media.AddMediaItem as FeedbackPlaceholder
import app.language.LanguageUiState
import app.onboarding4.OnboardingUiState
import androidx.datastore.preferences.core.Preferences as KeyValueStore
import app.vocab.SavedWordEntity
import app.vocab.SavedWordsObserver
import chat.data.ChatConversationEntity
import com.landelor.speaklanguage.ailanguagechat.data.remote.chatbot.dto.SseEventDto
import state.d1_2
import state.d_2
import state.e1_2
import state.l0_2
import state.w0_2
import kotlinx.coroutines.flow.FlowCollector
import ui.models.MediaItem
import ui.models.PlaceholderItem
import vocab.SavedWord

/**
 * FlowCollector wrapper that uses when-based dispatch on a packed lambda case.
 *
 * Case groups:
 *   0         -> AdLoaded filter
 *   1         -> DataStore state: emit data, rethrow final error
 *   2         -> true if the list holds only PlaceholderItems
 *   3         -> true if the list holds only SkeletonItems
 *   4         -> AdLoaded filter
 *   5         -> interstitial filter AdLoaded
 *   6         -> pass values <= 0
 *   7         -> native filter AdLoaded
 *   8         -> pass values <= 0
 *   9         -> banner filter AdLoaded
 *   10        -> pass values <= 0
 *   11        -> ChatConversationEntity -> ChatConversationSummary
 *   12        -> read textKey as String ?: ""
 *   13        -> read numberKey as Int ?: -1
 *   14        -> read secondTextKey as String ?: ""
 *   15        -> selected != null
 *   16        -> selected?.languageCode
 *   17        -> true if the list holds only FeedbackPlaceholders
 *   18        -> SavedWordEntity -> SavedWord
 *   19        -> SseEventDto parse
 *   20        -> emit languages
 *   21        -> emit selected
 *   else      -> emit currentPage
 */
internal class DispatchingCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseId: Int
) : FlowCollector<Any?> {

    // Always runs the SavedWordEntity mapping case; the observer is not kept.
    @Suppress("UNUSED_PARAMETER")
    constructor(downstream: FlowCollector<Any?>, observer: SavedWordsObserver) : this(downstream, 18)

    override suspend fun emit(value: Any?) {
        // Any case number not listed, including negatives and anything above 21, falls to the else
        // branch and is read as onboarding state.
        when (caseId) {
            0 -> {
                // Values of any other type are dropped silently, so this case never throws.
                if (value is AdLoaded) downstream.emit(value)
            }

            1 -> {
                // A value that is not a d1_2 fails at this cast, before the when below is reached.
                val ui = value as d1_2
                // Only a d_2 forwards data, by emitting its b. A w0_2 rethrows its stored b so the
                // upstream failure reaches the collector, and l0_2 or e1_2 end collection with
                // IllegalStateException.
                when (ui) {
                    is w0_2 -> throw ui.b
                    is d_2 -> downstream.emit(ui.b)
                    is l0_2, is e1_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MediaItem>
                // Removing placeholders and testing for emptiness also gives true for an empty
                // list. For example, [] and [Placeholder, Placeholder] both emit true, while a
                // list with one non-placeholder item emits false.
                downstream.emit(list.filter { it !is PlaceholderItem }.isEmpty())
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ContentItem>
                // Uses the same emptiness rule as case 2, here for skeleton items.
                downstream.emit(list.filter { it !is SkeletonItem }.isEmpty())
            }

            4 -> {
                if (value is AdLoaded) downstream.emit(value)
            }

            5 -> {
                if (value is AdLoaded) downstream.emit(value)
            }

            6 -> {
                // Any Number is accepted and toInt truncates, so 0.9 becomes 0 and passes. A Long
                // outside Int range wraps, so 4294967295L becomes -1 and also passes. The original
                // value, not key, is what gets emitted.
                val key = (value as Number).toInt()
                if (key <= 0) downstream.emit(value)
            }

            7 -> {
                if (value is AdLoaded) downstream.emit(value)
            }

            8 -> {
                // Uses the same test as case 6: zero and negatives pass, positives are dropped.
                val key = (value as Number).toInt()
                if (key <= 0) downstream.emit(value)
            }

            9 -> {
                if (value is AdLoaded) downstream.emit(value)
            }

            10 -> {
                // Uses the same test again: only ids of zero or below are forwarded.
                val id = (value as Number).toInt()
                if (id <= 0) downstream.emit(value)
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ChatConversationEntity>
                // Builds a new list in the same order, and an empty input emits an empty list
                // rather than being dropped.
                downstream.emit(list.map { entity ->
                    ChatConversationSummary(
                        id = entity.id,
                        title = entity.title,
                        lastPreview = entity.lastPreview,
                        updatedAt = entity.updatedAt
                    )
                })
            }

            12 -> {
                val store = value as KeyValueStore
                // A missing key yields the empty string, so downstream cannot tell an absent value
                // from a stored empty one.
                downstream.emit(store.get<String>(ApiConfig.textKey) ?: "")
            }

            13 -> {
                val store = value as KeyValueStore
                // A missing key yields -1, which downstream cannot tell apart from a stored -1.
                downstream.emit(store.get<Int>(ApiConfig.numberKey) ?: -1)
            }

            14 -> {
                val store = value as KeyValueStore
                downstream.emit(store.get<String>(ApiConfig.secondTextKey) ?: "")
            }

            15 -> {
                downstream.emit((value as LanguageUiState).languageSelected != null)
            }

            16 -> {
                // Emits null when no language is selected.
                downstream.emit((value as LanguageUiState).languageSelected?.languageCode)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<FeedbackItem>
                // Uses the same emptiness rule as case 2, applied to feedback items.
                downstream.emit(list.filter { it !is FeedbackPlaceholder }.isEmpty())
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SavedWordEntity>
                // Reads only topicId, word and savedAt from each entity and keeps the list order.
                downstream.emit(list.map { entity ->
                    SavedWord(
                        topicId = entity.topicId,
                        word = entity.word,
                        savedAt = entity.savedAt
                    )
                })
            }

            19 -> {
                val dto = value as SseEventDto
                // Missing data falls back to empty ids or an empty end text, and an error without
                // a message becomes "Unknown error".
                val event = when (dto.type) {
                    "stream_start" -> StreamStart(
                        threadId = dto.data?.threadId ?: "",
                        runId = dto.data?.runId ?: ""
                    )

                    "stream_chunk" -> dto.data?.content?.let { StreamChunk(it) }
                    "stream_end" -> StreamEnd(dto.data?.content ?: "")
                    "error" -> StreamError(dto.data?.message ?: "Unknown error")
                    else -> null
                }
                // A stream_chunk without content and any unrecognised type both map to null, so
                // nothing is emitted for them.
                if (event != null) downstream.emit(event)
            }

            20 -> {
                downstream.emit((value as LanguageUiState).listLanguage)
            }

            21 -> {
                // Can emit null when nothing is selected, unlike case 15, which always emits a
                // Boolean.
                downstream.emit((value as LanguageUiState).languageSelected)
            }

            else -> {
                // Reached for every case number not matched above, so a wrong caseId surfaces here
                // as a cast failure.
                downstream.emit((value as OnboardingUiState).currentPage)
            }
        }
    }
}
