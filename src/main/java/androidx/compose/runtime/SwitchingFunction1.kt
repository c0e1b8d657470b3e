/*
 * Dispatches on an integer id to one of many unrelated one-argument callbacks, each branch casting
 * the two captured values and the call argument to the types it expects. The branches cover
 * composition read tracking, recomposer shutdown, rating-result mapping, reward and text-field
 * callbacks, database inserts, lazy list content, serializer descriptors, and a font resolver that
 * picks the nearest weight and caches loaded typefaces. Branches 3 and 4 can share one h0_2
 * object: branch 3 writes the chosen star into its field a and branch 4 later reads it back when
 * mapping a rating result. Pairing an id with values of other types fails with ClassCastException
 * in that branch.
 */
package androidx.compose.runtime

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Typeface
import collections.HashedMap
import collections.LruMap
import collections.ObjectSet
import com.solvavan.terakit.notificationtemplate.content.TemplateNotificationContent
import com.solvavan.terakit.rating.RateResult
import com.solvavan.terakit.rating.RatingSDK
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import cta.CtaList
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import text.input.TextFieldValue as EditorValue
import errors.ThrowableUtils
import font.AsyncResult
import font.CacheEntry
import font.CacheKey
import font.DefaultFamilySpec
import font.FontEntry
import font.FontListSpec
import font.FontLookup
import font.GenericFamilySpec
import font.ImmutableResult
import font.LoadResult
import font.PendingFontLoad
import font.TypefaceFactory
import font.TypefaceQuery
import font.Weight
import handlers.EffectHandler
import hosts.EffectHost
import androidx.compose.foundation.text.input.TextFieldState as SearchInputState
import androidx.compose.foundation.text.input.clearText
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import locks.Monitor
import logging.Logger
import language.LanguageItemContent as OptionItemContent
import language.LanguageState as OptionList
import persistence.Record
import persistence.RecordDao
import queries.KeyQuery
import app.rating.SubmittedEvent as AlreadyRated
import app.rating.DismissedEvent as NotRated
import app.rating.RatingError as RateFailed
import app.rating.RatingEvent as RateOutcome
import app.rating.RatingResultHandler as RateResultHandler
import app.rating.RatedEvent as Rated
import app.rating.RatingLauncher as RatingRequest
import results.ResultDao
import results.ResultEntity
import ads.loader.RewardLoadIdle as RewardGranted
import ads.loader.AdManager as RewardTracker
import rows.RowContent
import app.vocab2.OnSearchQueryChange as TextEntered
import speaking.SpeakingProgressDao
import sqlite.DbConnection
import app.uninstall.ListenerHolder as StarCallback
import statements.BoundStatement
import synthesis.TypefaceSynthesis
import tasks.SuspendTask
import tuples.Trio
import typefaces.TypefaceCache

/**
 * id selects the branch in invoke; first and second are only ever read through casts, so what they
 * hold depends entirely on id.
 */
class SwitchingFunction1(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds an id-4 instance with onOutcome as first and selectedStar as second, matching the
     * casts branch 4 performs.
     */
    constructor(onOutcome: RateResultHandler?, request: RatingRequest?, selectedStar: h0_2?) :
        this(4, onOutcome, selectedStar)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Most branches return Unit, branch 6 returns null, and branch 12 returns the font result
        // it builds.
        return when (id) {
            0 -> {
                val composition = first as ControlledComposition
                val readSet = second as ObjectSet?
                composition.z(o)
                readSet?.add(o)
                Unit
            }
            1 -> {
                val recomposer = first as Recomposer
                val closeCause = second as Throwable?
                val cause = o as Throwable?
                synchronized(recomposer) {
                    // Only a cause that is not a CancellationException is attached to the close
                    // cause as suppressed, so a plain cancellation never appears there; with no
                    // close cause nothing is attached, and cancel runs either way.
                    if (closeCause != null) {
                        if (cause != null) {
                            val suppressed = if (cause is CancellationException) null else cause
                            if (suppressed != null) {
                                ThrowableUtils.addSuppressed(closeCause, suppressed)
                            }
                        }
                    }
                    // The close cause and the ShutDown state are private to the Recomposer: cancel()
                    // ends it, and its runner records both as it stops.
                    recomposer.cancel()
                }
                Unit
            }
            2 -> TemplateNotificationContent.onIconBitmap(
                first as TemplateNotificationContent?,
                second as Application?,
                o as Bitmap?
            )
            3 -> {
                val selected = first as h0_2
                val onStarSelected = second as StarCallback
                val star = o as Int
                // The star is stored in field a before the callback runs; that is where branch 4
                // reads it when the rating result arrives.
                selected.a = star
                Logger.getInstance()
                Logger.log()
                onStarSelected.invoke(star)
                Unit
            }
            4 -> {
                val onOutcome = first as RateResultHandler
                val selected = second as h0_2
                val result = o as RateResult
                // Null when no star was recorded, which makes openStore false.
                val star = selected.a as Int?
                val outcome: RateOutcome
                if (result is RateResult.RateSuccess) {
                    outcome = Rated
                } else if (result is RateResult.NotRate) {
                    outcome = NotRated
                } else if (result is RateResult.RateError) {
                    val error = result.error
                    // Example: with starVoteOnStore set to 4, a recorded 5 gives true, while a
                    // recorded 3 or no star gives false.
                    val openStore = star != null && star >= RatingSDK.config.starVoteOnStore
                    outcome = RateFailed(error, openStore)
                } else {
                    // A result other than the four known kinds returns null without calling
                    // onOutcome.
                    if (result != RateResult.RateAlready) {
                        retrofit2.b_2.p()
                        return null
                    }
                    outcome = AlreadyRated
                }
                onOutcome.invoke(outcome)
                Unit
            }
            5 -> {
                val tracker = first as RewardTracker
                val callback = second as Function1<Any?, Any?>
                val rewarded = o as Boolean
                // The reward slot's state is updated before the callback runs, so the callback
                // already sees it.
                tracker.states.put("reward_1", RewardGranted)
                callback.invoke(rewarded)
                Unit
            }
            6 -> {
                val query = first as KeyQuery
                val key = second as String?
                val statement = o as BoundStatement
                // A null key is bound as SQL NULL rather than as text, and the same key is then
                // passed on to run.
                if (key == null) statement.bindNull(KeyQuery.KEY_ARG) else statement.bindText(KeyQuery.KEY_ARG, key)
                query.run(statement, key)
                null
            }
            7 -> kotlinx.coroutines.android.c_2.h(
                first as kotlinx.coroutines.android.c_2?,
                second as Runnable?,
                o as Throwable?
            )
            8 -> kotlinx.coroutines.sync.c_2.a_2.b(
                first as kotlinx.coroutines.sync.c_2?,
                second as kotlinx.coroutines.sync.c_2.a_2?,
                o as Throwable?
            )
            9 -> {
                // When either the host or the handler is null, the registered dispose step does
                // nothing.
                val host = first as EffectHost?
                val handler = second as EffectHandler?
                // The effect's dispose takes the handler out of the host again.
                (o as DisposableEffectScope).onDispose { if (host != null && handler != null) host.handlers.remove(handler) }
            }
            10 -> {
                val inputState = first as SearchInputState
                val onEvent = second as Function1<Any?, Any?>
                val text = o as String
                // The text comes from the argument, so clearing the field first does not empty the
                // event's payload.
                inputState.clearText()
                onEvent.invoke(TextEntered(text))
                Unit
            }
            11 -> {
                val onValueChange = first as Function1<Any?, Any?>
                val state = second as g1_2
                val value = o as EditorValue
                // The full editor value, selection included, is kept in state, while the callback
                // receives only the plain text.
                state.value = value
                onValueChange.invoke(value.content.text)
                Unit
            }
            // Resolves a typeface for the query: a FontListSpec family goes through weight and
            // style matching and the load cache, while any other family leaves result null here
            // and is handled by the platform factory further down.
            12 -> {
                val resolver = first as FontLookup
                val query = second as TypefaceQuery
                val onAsyncResult = o as Function1<Any?, Any?>
                val asyncLoader = resolver.asyncLoader
                val loader = resolver.loader
                val fallback = resolver.fallback
                val family = query.family
                var result: Any?
                if (family !is FontListSpec) {
                    result = null
                } else {
                    val fonts: List<*> = family.fonts
                    val weight = query.weight
                    val style = query.style
                    var matches = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val candidate = fonts[i]
                        // A candidate counts as exact only when its weight and its style equal
                        // the requested ones.
                        if ((candidate as FontEntry).weight == weight && candidate.style == style) {
                            matches.add(candidate)
                        }
                    }
                    // With no exact match, the search pool narrows to fonts of the requested
                    // style, or to every font when none has it.
                    if (matches.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i]
                            if ((candidate as FontEntry).style == style) {
                                styleMatches.add(candidate)
                            }
                        }
                        val candidates: List<*> = if (styleMatches.isNotEmpty()) styleMatches else fonts
                        // The comparison against REGULAR and then MEDIUM picks the search: below
                        // REGULAR prefers lighter, above MEDIUM prefers heavier, and the range
                        // between them prefers heavier but searches at or below MEDIUM first.
                        val byRegular = weight.compareWith(Weight.REGULAR)
                        val target = weight.value
                        if (byRegular < 0) {
                            // Lighter than regular: prefer the closest lighter weight, else the closest heavier one
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            // Tracks the closest weight below the target and the closest above it;
                            // a weight equal to the target sets both and ends the scan. Example: a
                            // request of 300 with candidates 200 and 500 gives lighter 200 and
                            // heavier 500.
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as FontEntry).weight
                                val value = candidate.value
                                if (value < target) {
                                    if (lighter == null || value > lighter.value) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.value) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // The closest heavier weight is used only when nothing lighter exists,
                            // so the example above keeps 200.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every candidate carrying the chosen weight is kept, so several fonts
                            // may share it; only the first of them is used below.
                            matches = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val candidate = candidates[i]
                                if ((candidate as FontEntry).weight == lighter) {
                                    matches.add(candidate)
                                }
                            }
                        } else {
                            val medium = Weight.MEDIUM
                            if (weight.compareWith(medium) > 0) {
                                // Heavier than medium: prefer the closest heavier weight, else the closest lighter one
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as FontEntry).weight
                                    val value = candidate.value
                                    if (value < target) {
                                        if (lighter == null || value > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // Here the preference is reversed and the closest heavier wins
                                // when present. Example: a request of 800 with 600 and 900 picks
                                // 900; with only 600 and 700 it picks 700.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val candidate = candidates[i]
                                    if ((candidate as FontEntry).weight == lighter) {
                                        matches.add(candidate)
                                    }
                                }
                            } else {
                                // Between regular and medium: first look at weights up to medium, then above it
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                // Only weights at or below MEDIUM are scanned in this pass, and
                                // again the closest at or above the target wins over the closest
                                // below.
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as FontEntry).weight
                                    if (candidate.value <= medium.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (lighter == null || value > lighter.value) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || value < heavier.value) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val candidate = candidates[i]
                                    if ((candidate as FontEntry).weight == lighter) {
                                        matches.add(candidate)
                                    }
                                }
                                // No candidate at or below MEDIUM exists, so the scan repeats over
                                // weights at or above MEDIUM with the same preference for the
                                // closest heavier weight.
                                if (matches.isEmpty()) {
                                    val lowerBound: Weight? = Weight.MEDIUM
                                    var below: Weight? = null
                                    var above: Weight? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = (candidates[i] as FontEntry).weight
                                        if (lowerBound == null || candidate.value >= lowerBound.value) {
                                            val value = candidate.value
                                            if (value < target) {
                                                if (below == null || value > below.value) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || value < above.value) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matches = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val candidate = candidates[i]
                                        if ((candidate as FontEntry).weight == below) {
                                            matches.add(candidate)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = asyncLoader.cache
                    val pair: Pair<List<*>?, Any?>
                    if (matches.size > 0) {
                        // Only the first match is loaded, so the order of the family's font list
                        // decides between fonts that share the chosen weight.
                        val bestFont = matches[0] as FontEntry
                        // The LRU map is checked before the second map, and both lookups hold the
                        // cache monitor.
                        val cachedEntry = synchronized(cache.third as Monitor) {
                            val lookupKey = CacheKey(bestFont)
                            (cache.first as LruMap).get(lookupKey) as CacheEntry?
                                ?: (cache.second as HashedMap).get(lookupKey) as CacheEntry?
                        }
                        val loaded: Any?
                        if (cachedEntry != null) {
                            loaded = cachedEntry.result
                        } else {
                            // The load itself runs outside the monitor; an exception from it is
                            // replaced by the fallback typeface for the query.
                            val value: Any? = try {
                                loader.load(bestFont)
                            } catch (e: Exception) {
                                fallback.invoke(query)
                            }
                            val storeKey = CacheKey(bestFont)
                            synchronized(cache.third as Monitor) {
                                // A null result is remembered in the second map and a non-null one
                                // in the LRU map, so the next lookup for this font hits the cache
                                // either way.
                                if (value == null) {
                                    (cache.second as HashedMap).set(storeKey, CacheEntry(null))
                                } else {
                                    (cache.first as LruMap).put(storeKey, CacheEntry(value))
                                }
                            }
                            loaded = value
                        }
                        // A cached or freshly loaded null still ends in the fallback typeface,
                        // which is then synthesized toward the requested weight and style.
                        val typeface = loaded ?: fallback.invoke(query)
                        pair = null to TypefaceSynthesis.synthesize(
                            query.synthesis, typeface, bestFont, query.weight, query.style
                        )
                    } else {
                        // With no matching font at all, the fallback typeface is used without
                        // synthesis.
                        pair = null to fallback.invoke(query)
                    }
                    val (pendingFonts, initial) = pair
                    // An absent pending list gives a finished result; a present one starts the
                    // pending load undispatched, so it runs on the calling thread until its first
                    // suspension, and returns an async result wrapping it.
                    if (pendingFonts == null) {
                        result = ImmutableResult(initial, true)
                    } else {
                        val pendingCache = asyncLoader.cache
                        val pending = PendingFontLoad(pendingFonts, initial, query, pendingCache, onAsyncResult, loader)
                        asyncLoader.scope.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = SuspendTask(pending, null, 18) as suspend CoroutineScope.() -> Unit
                        )
                        result = AsyncResult(pending)
                    }
                }
                if (result == null) {
                    val factory = resolver.platform.provider as TypefaceFactory
                    val requestedFamily = query.family
                    val style = query.style
                    val weight = query.weight
                    // A null or default family maps to the factory's default typeface and a
                    // generic family to a named one; createNamed takes weight before style, unlike
                    // createDefault.
                    result = if (requestedFamily == null || requestedFamily is DefaultFamilySpec) {
                        val typeface: Typeface = factory.createDefault(style, weight)
                        ImmutableResult(typeface, true)
                    } else if (requestedFamily is GenericFamilySpec) {
                        val typeface: Typeface = factory.createNamed(requestedFamily, weight, style)
                        ImmutableResult(typeface, true)
                    } else {
                        null
                    }
                    // Any other family reaches this point with no result and passes the message to
                    // okio.a_2.throwIllegalState; null is returned if that call comes back.
                    if (result == null) {
                        okio.a_2.throwIllegalState("Could not load font")
                        result = null
                    }
                }
                result
            }
            13 -> {
                val cache = first as TypefaceCache
                val query = second as TypefaceQuery
                val loadResult = o as LoadResult
                // Only cacheable results stay in the LRU map; a non-cacheable one removes any
                // earlier entry for the same query, so that entry is no longer returned for it.
                synchronized(cache.lock as Monitor) {
                    val cacheable = loadResult.isCacheable()
                    val entries = cache.entries as LruMap
                    if (cacheable) {
                        entries.put(query, loadResult)
                    } else {
                        entries.remove(query)
                    }
                }
                Unit
            }
            14 -> {
                val dao = first as RecordDao
                val record = second as Record?
                val connection = o as DbConnection
                // The record, which may be null, goes to the dao's insert adapter together with
                // the supplied connection.
                dao.insertAdapter.insert(connection, record)
                Unit
            }
            15 -> {
                val ctaList = first as CtaList
                val onSelected = second as Function1<Any?, Any?>
                val scope = o as LazyListScope
                val ctaContent = kotlinx.coroutines.q_2(1, onSelected)
                val ctaBlock = composableLambdaInstance(-99901429, true, ctaContent)
                // The CTA header is emitted as a single item keyed "cta" before the rows, so it
                // always sits first in the list.
                scope.item("cta") { ctaBlock.invoke(this, currentComposer, 0) }
                val items = ctaList.items
                // keyFactory turns each item into its list key; a null key fails the not-null
                // assertion inside the key lambda.
                val keyFactory = okio.internal.a_2(22)
                val size = items.size
                // The row content receives the whole items list and the callback, and each row is
                // resolved by its index.
                val rowContent = RowContent(1, items, onSelected)
                val itemContent = composableLambdaInstance(-632812321, true, rowContent)
                // All items are registered as one interval of size entries. The key and content
                // lambdas are indexed into items; the content type is the default null.
                scope.items(size, { index -> keyFactory.invoke(items[index])!! }) { index ->
                    itemContent.invoke(this, index, currentComposer, 0)
                }
                Unit
            }
            16 -> {
                val optionList = first as OptionList
                val onSelected = second as Function1<Any?, Any?>
                val scope = o as LazyListScope
                val items = optionList.languages
                val keyFactory = okio.internal.a_2(24)
                val size = items.size
                val optionContent = OptionItemContent(items, optionList, onSelected as (String) -> Unit)
                val itemContent = composableLambdaInstance(-632812321, true, optionContent)
                // Same single-interval layout as branch 15 but without a header item; keys come
                // from items through keyFactory, and a null key fails the assertion.
                scope.items(size, { index -> keyFactory.invoke(items[index])!! }) { index ->
                    itemContent.invoke(this, index, currentComposer, 0)
                }
                Unit
            }
            17 -> {
                val dao = first as SpeakingProgressDao
                val records = second as ArrayList<*>
                val connection = o as DbConnection
                val binder = dao.insertAdapter
                // One statement is prepared for the whole batch; INSERT OR REPLACE overwrites rows
                // that clash on a key constraint instead of failing.
                val statement = connection.prepare(
                    "INSERT OR REPLACE INTO `speaking_progress` (`testId`,`sentenceIndex`,`completedAt`,`isCorrect`,`errorWords`,`score`) VALUES (?,?,?,?,?,?)"
                )
                try {
                    var index = 0
                    val size = records.size
                    while (index < size) {
                        val record = records[index]
                        index++
                        if (record != null) {
                            binder.bind(statement, record)
                            statement.step()
                            statement.reset()
                        }
                    }
                } catch (e: Throwable) {
                    // On failure the statement and the caught throwable go to e_2.n before the
                    // throwable propagates; on success the same helper receives the statement with
                    // null.
                    try {
                        throw e
                    } finally {
                        com.bumptech.glide.e_2.n(statement, e)
                    }
                }
                com.bumptech.glide.e_2.n(statement, null)
                Unit
            }
            18 -> {
                val dao = first as ResultDao
                val entity = second as ResultEntity?
                val connection = o as DbConnection
                dao.insertAdapter.insert(connection, entity)
                Unit
            }
            else -> {
                val keySerializer = first as KSerializer<*>
                val valueSerializer = second as KSerializer<*>
                val builder = o as DescriptorBuilder
                // Any id not listed above builds a two-element descriptor with "key" at element
                // index 0 and "value" at index 1, so the order of these calls fixes the element
                // indices.
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                Unit
            }
        }
    }
}
