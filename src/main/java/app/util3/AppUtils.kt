/*
 * Gathers stateless helpers used across the app, all as @JvmStatic members of a companion:
 * directory and temp-file preparation, a shortcut for subscribing to a mapped reactive source when
 * the source can be called directly, and the composable topic-detail screen with its header and
 * word list. It also holds ad-session state checks, cursor column lookup, tagged logging, date and
 * date-range formatting, and small Android view, drawable and key-event helpers. Several helpers
 * build on each other: topicDetailScreen draws topicHeader and then wordList,
 * getColumnIndexOrThrow relies on getColumnIndex, formatDateRange goes through formatDate and the
 * two pattern formatters, and assertStarted finishes with assertNotFinished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import adview.AdViews
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.l2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.*
import androidx.core.util.Pair
import app.nativead.NativeAdHelper
import callbacks.CallbackLambda
import checks.Preconditions
import com.google.android.material.datepicker.f0_2
import com.landelor.speaklanguage.ailanguagechat.R
import db.SqlStatement
import disposables.EmptyDisposable
import exceptions.Exceptions
import functions.Function
import graphics.Shape
import graphics.Shapes
import helpers.ObjectHelper
import input.Keys
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.r_2
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import material.Icons
import material.Texts
import node.UiNodeSetters
import okio.a_2
import omsdk.AdSession
import omsdk.Owner
import operators.ScalarDisposable
import reactive.ObservableSource
import reactive.Observer
import app.chat.ComposeScreenLambda
import scroll.Scrolling
import shapes.RoundedShapes
import support.Helpers
import androidx.compose.ui.text.font.FontWeight
import theme.ColorPalette
import theme.TextStyles
import ui.Alignments
import ui.BaseModifier
import ui.Modifier
import ui.ModifierMaterializer
import viewmodel.HeaderRestartLambda
import app.topicdetail.TopicDetailState
import viewmodel.WordActionLambda
import viewmodel.WordListRestartLambda
import vocab.VocabTopic
import vocab.VocabWord
import wordlist.WordRows

abstract class AppUtils {
   /**
    * Each subclass supplies this; no member of this class reads it.
    */
   abstract val label: String

   companion object {
      @JvmStatic
      fun getTempFile(dir: String, name: String): File {
         // If the directory path currently names a regular file, that file is deleted so mkdirs
         // can create a directory there. The returned File is only a path: neither the directory
         // result nor the child file's existence is checked here.
         var f: File = File(dir)
         if (f.isFile) {
            f.delete()
         }

         if (!f.exists()) {
            f.mkdirs()
         }

         // The child's name is built from name and the ".temp" suffix, which keeps it apart from
         // the File that getFile returns for the same name.
         f = File(f, com.mbridge.msdk.dycreator.baseview.a_2.i(name, ".temp"))
         return f
      }

      @JvmStatic
      fun getFile(dir: String, name: String): File {
         // Same directory preparation as getTempFile, but the child keeps name exactly as given.
         var f: File = File(dir)
         if (f.isFile) {
            f.delete()
         }

         if (!f.exists()) {
            f.mkdirs()
         }

         return File(f, name)
      }

      // Converts two packed 32-bit ints into two packed float bit patterns.
      @JvmStatic
      fun intPairToFloatPair(packed: Long): Long {
         // The high 32 bits are read as a signed int, converted to a float value, and that float's
         // raw bit pattern becomes the new high half. For example, packed = (3L shl 32) or 5L
         // gives high bits 0x40400000 (3.0f) and low bits 0x40A00000 (5.0f), so the result is
         // 0x4040000040A00000.
         val high: Long = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
         // The mask on the low half is needed because toLong sign-extends: a negative float such
         // as -1.0f (0xBF800000) would otherwise fill the upper 32 bits with ones and overwrite
         // the high half after the or.
         return java.lang.Float.floatToRawIntBits((packed and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL or (high shl 32)
      }

      @JvmStatic
      fun tryScalarMapSubscribe(source: ObservableSource, observer: Observer, mapper: Function): Boolean {
         // Returning false tells the caller that nothing was subscribed and it must take its
         // normal path. Every other branch returns true, meaning the observer has already received
         // its terminal signal or subscription here.
         if (source !is Callable<*>) {
            return false
         } else {
            // The source is called synchronously on the caller's thread. A thrown error goes to
            // the observer through EmptyDisposable.error once Exceptions.throwIfFatal has had the
            // chance to rethrow it.
            val value: Any? = try {
               (source as Callable<*>).call()
            } catch (e: Throwable) {
               Exceptions.throwIfFatal(e)
               EmptyDisposable.error(e, observer)
               return true
            }

            // A null value means no item, so the observer is completed without the mapper ever
            // running.
            if (value == null) {
               EmptyDisposable.complete(observer)
               return true
            } else {
               val mapped: ObservableSource = try {
                  val result = mapper.apply(value)
                  // A null from the mapper is refused here, and the resulting throwable reaches
                  // the observer through the catch below rather than the caller.
                  ObjectHelper.requireNonNull(result, "The mapper returned a null ObservableSource")
                  result as ObservableSource
               } catch (e: Throwable) {
                  Exceptions.throwIfFatal(e)
                  EmptyDisposable.error(e, observer)
                  return true
               }

               // When the mapped source can also be called, its single value is delivered through
               // a ScalarDisposable, which skips a full subscription; otherwise the observer
               // subscribes to the mapped source directly.
               if (mapped is Callable<*>) {
                  val scalar: Any? = try {
                     (mapped as Callable<*>).call()
                  } catch (e: Throwable) {
                     Exceptions.throwIfFatal(e)
                     EmptyDisposable.error(e, observer)
                     return true
                  }

                  if (scalar == null) {
                     EmptyDisposable.complete(observer)
                     return true
                  } else {
                     val disposable = ScalarDisposable(scalar, observer)
                     // onSubscribe is given the disposable before run so the observer holds its
                     // disposable before the value arrives.
                     observer.onSubscribe(disposable)
                     disposable.run()
                     return true
                  }
               } else {
                  mapped.subscribe(observer)
                  return true
               }
            }
         }
      }

      @JvmStatic
      fun topicHeader(topic: VocabTopic?, onBack: () -> Unit, composer: m_2, changed: Int) {
         val composerImpl = composer as t_2
         composerImpl.X(11467064)
         // Each parameter claims two bits: topic gives 4 or 2 and onBack gives 32 or 16, depending
         // on the result of h, and these are ored with the caller's changed bits.
         val dirty: Int = (if (composerImpl.h(topic)) 4 else 2) or changed or (if (composerImpl.h(onBack)) 32 else 16)
         // The second argument is false only when bit 1 is clear and the masked bits equal exactly
         // 2 + 16, that is, both parameters took their 2 and 16 bits. For example, a topic that
         // yields 4 gives 4 + 16 = 20, which differs from 18, so the header body below runs.
         if (composerImpl.N(dirty and 1, (dirty and 0x13) != 18)) {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.a
            val headerColor = ColorPalette.headerBackground
            val rectangle = Shapes.rectangle
            val background = androidx.compose.foundation.a_2.b(fillMaxSize, headerColor, rectangle)
            val spacing = 14f
            // The row is padded by 20 and 14 (probably horizontal and vertical), and the same 14
            // is reused as the gap between the back button and the title column.
            val padded = androidx.compose.foundation.layout.b_2.e(background, 20f, spacing)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composerImpl, 54)
            val hashCode: Int = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = ModifierMaterializer.materialize(composerImpl, padded)
            val nodeFactory = UiNodeSetters.factory
            composerImpl.Z()
            if (composerImpl.S) {
               composerImpl.k(nodeFactory)
            } else {
               composerImpl.i0()
            }

            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            c0_2.A(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            c0_2.A(composerImpl, localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            // The key hash is written when S is set or when the value K returns differs from the
            // hash read at the start of this node.
            if (composerImpl.S || composerImpl.K() != hashCode) {
               Helpers.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }

            val setModifier = UiNodeSetters.setModifier
            c0_2.A(composerImpl, materialized, setModifier)

            // Back button
            val baseModifier = BaseModifier.instance
            // The back button is a 36-unit square clipped to 12-radius rounded corners and filled
            // with the background color, and onBack is passed into its modifier chain.
            val backModifier = androidx.compose.foundation.a_2.e(
               androidx.compose.foundation.a_2.b(
                  clip(androidx.compose.foundation.layout.c_2.d(baseModifier, 36f), RoundedShapes.of(12f)),
                  ColorPalette.background,
                  rectangle
               ),
               false, null, onBack, 7
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
            val boxHashCode: Int = composerImpl.T.hashCode()
            val boxLocalMap = composerImpl.l()
            val boxMaterialized = ModifierMaterializer.materialize(composerImpl, backModifier)
            composerImpl.Z()
            if (composerImpl.S) {
               composerImpl.k(nodeFactory)
            } else {
               composerImpl.i0()
            }

            c0_2.A(composerImpl, boxPolicy, setMeasurePolicy)
            c0_2.A(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.S || composerImpl.K() != boxHashCode) {
               Helpers.updateCompositeKeyHash(boxHashCode, composerImpl, boxHashCode, setKeyHash)
            }

            c0_2.A(composerImpl, boxMaterialized, setModifier)
            val painter = com.bumptech.glide.f_2.q(R.drawable.ic_arrow_back, 0, composerImpl)
            val description = com.facebook.appevents.g_2.D(composerImpl, R.string.cd_topic_detail_back)
            val textColor = ColorPalette.textPrimary
            // The 24-unit icon sits centered inside the 36-unit box through the center box policy.
            Icons.icon(painter, description, androidx.compose.foundation.layout.c_2.d(baseModifier, 24f), textColor, composerImpl, 384)
            composerImpl.p(true)

            // Title and word count
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(1f), Alignments.start, composerImpl, 6)
            val columnHashCode: Int = composerImpl.T.hashCode()
            val columnLocalMap = composerImpl.l()
            val columnMaterialized = ModifierMaterializer.materialize(composerImpl, baseModifier)
            composerImpl.Z()
            if (composerImpl.S) {
               composerImpl.k(nodeFactory)
            } else {
               composerImpl.i0()
            }

            c0_2.A(composerImpl, columnPolicy, setMeasurePolicy)
            c0_2.A(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.S || composerImpl.K() != columnHashCode) {
               Helpers.updateCompositeKeyHash(columnHashCode, composerImpl, columnHashCode, setKeyHash)
            }

            c0_2.A(composerImpl, columnMaterialized, setModifier)
            // A null topic still draws the header: the title falls back to an empty string and the
            // count below to 0.
            val title: String? = if (topic != null) topic.name else null
            val titleText: String = title ?: ""
            Texts.text(titleText, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.title, composerImpl, 0, 0, 65530)
            // The count resource receives the number of words as its single format argument.
            val countText = com.facebook.appevents.g_2.C(
               R.string.vocab_words_count,
               arrayOf<Any>(if (topic != null) topic.words.size else 0),
               composerImpl
            )
            val subtitleStyle = TextStyles.subtitle
            Texts.text(countText, null, ColorPalette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 65530)
            composerImpl.p(true)
            // Two p(true) calls follow here, one matching the title column opened above and one
            // matching the outer row; the back-button box was already matched after its icon.
            composerImpl.p(true)
         } else {
            composerImpl.Q()
         }

         // When r returns a scope, its d field receives a HeaderRestartLambda holding the same
         // topic, onBack and the original changed value.
         val scope = composerImpl.r()
         if (scope != null) {
            scope.d = HeaderRestartLambda(topic, onBack, changed, 0)
         }
      }

      @JvmStatic
      fun topicDetailScreen(topic: TopicDetailState, onWordClick: (Any?) -> Unit, nativeAd: NativeAdHelper?, composer: m_2, changed: Int) {
         val vocabTopic: VocabTopic? = topic.topic
         val composerImpl = composer as t_2
         composerImpl.X(-1833214098)
         var dirty: Int
         // Each parameter's bits are filled in only when the caller left that slot at zero. For
         // topic and nativeAd, bit 8 or 0x200 chooses whether f or h decides between the changed
         // and unchanged bit.
         if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composerImpl.f(topic) else composerImpl.h(topic)) 4 else 2) or changed
         } else {
            dirty = changed
         }

         if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.h(onWordClick)) 32 else 16
         }

         if ((changed and 0x180) == 0) {
            dirty = dirty or if (if ((changed and 0x200) == 0) composerImpl.f(nativeAd) else composerImpl.h(nativeAd)) 256 else 128
         }

         // 0x93 covers bit 1 plus the low bit of each of the three parameter slots; 146 means
         // every parameter took its unchanged bit, and only that combination makes the second
         // argument false.
         if (composerImpl.N(dirty and 1, (dirty and 0x93) != 146)) {
            // The screen is a full-size column filled with the background color; the header, the
            // weighted word list and the optional ad are stacked in that order.
            val screenModifier = androidx.compose.foundation.a_2.b(
               com.bumptech.glide.d_2.y(composerImpl, androidx.compose.foundation.layout.c_2.c),
               ColorPalette.background,
               Shapes.rectangle
            )
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val hashCode: Int = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = ModifierMaterializer.materialize(composerImpl, screenModifier)
            val nodeFactory = UiNodeSetters.factory
            composerImpl.Z()
            if (composerImpl.S) {
               composerImpl.k(nodeFactory)
            } else {
               composerImpl.i0()
            }

            c0_2.A(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy)
            c0_2.A(composerImpl, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composerImpl.S || composerImpl.K() != hashCode) {
               Helpers.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }

            c0_2.A(composerImpl, materialized, UiNodeSetters.setModifier)
            // callbackBits is 32 only when onWordClick took its changed bit. The three cached
            // lambdas below are rebuilt in that case or when the slot holds l_2.a, and otherwise
            // the value from K is reused.
            val callbackBits = dirty and 0x70
            val backChanged = callbackBits == 32
            var onBack: Any? = composerImpl.K()
            val empty = l_2.a
            if (backChanged || onBack === empty) {
               // The header's back action is a CallbackLambda wrapping onWordClick with tag 5;
               // onWordClick is the screen's only callback, so every action here is derived from
               // it.
               onBack = CallbackLambda(5, onWordClick)
               composerImpl.f0(onBack)
            }

            topicHeader(vocabTopic, onBack as () -> Unit, composerImpl, 8)
            // A topic without a word list, or no topic at all, produces an empty list, so wordList
            // still builds its column.
            var words: List<*>? = if (vocabTopic != null) vocabTopic.words else null
            if (words == null) {
               words = emptyList<Any>()
            }

            // Only the word whose text equals expandedWord is drawn as selected.
            val selectedWordId: String? = topic.expandedWord
            val clickChanged = callbackBits == 32
            var onSelect: Any? = composerImpl.K()
            if (clickChanged || onSelect === empty) {
               // The select and expand actions both wrap onWordClick, with tags 9 and 10, so one
               // callback gets the two kinds of row events.
               onSelect = r_2(9, onWordClick)
               composerImpl.f0(onSelect)
            }

            val selectAction = onSelect as (VocabWord) -> Unit
            val expandChanged = callbackBits == 32
            var onExpand: Any? = composerImpl.K()
            if (expandChanged || onExpand === empty) {
               onExpand = r_2(10, onWordClick)
               composerImpl.f0(onExpand)
            }

            val expandAction = onExpand as (VocabWord) -> Unit
            if (!(1.0f > 0.0)) {
               Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }

            // Weight 1.0 with its second argument set to true makes the list take the height left
            // after the header and the ad.
            wordList(words as List<VocabWord>, selectedWordId, selectAction, expandAction, LayoutWeightElement(1.0f, true), composerImpl, 0)
            // Each branch passes its own integer to V, and the single p(false) after the if
            // matches either one, so both branches leave the same nesting.
            if (nativeAd == null) {
               composerImpl.V(-699805790)
            } else {
               composerImpl.V(-699805789)
               AdViews.show(nativeAd, null, composerImpl, 8)
            }

            composerImpl.p(false)
            composerImpl.p(true)
         } else {
            composerImpl.Q()
         }

         val scope = composerImpl.r()
         if (scope != null) {
            // The stored ComposeScreenLambda captures the screen's arguments together with the
            // original changed value and the number 16.
            scope.d = ComposeScreenLambda(topic, onWordClick, nativeAd, changed, 16)
         }
      }

      @JvmStatic
      fun wordList(
          words: List<VocabWord>,
          selectedWord: String?,
          onWordClick: (VocabWord) -> Unit,
          onExpand: (VocabWord) -> Unit,
          modifier: Modifier,
          composer: m_2,
          changed: Int
      ) {
         val composerImpl = composer as t_2
         composerImpl.X(-1393729225)
         // The five parameters take bit pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192 in
         // parameter order. selectedWord and modifier are tested with f, while words and the two
         // callbacks are tested with h.
         val dirty: Int = changed or (if (composerImpl.h(words)) 4 else 2) or (if (composerImpl.f(selectedWord)) 32 else 16) or
            (if (composerImpl.h(onWordClick)) 256 else 128) or (if (composerImpl.h(onExpand)) 2048 else 1024) or
            (if (composerImpl.f(modifier)) 16384 else 8192)
         // 0x2493 is bit 1 plus the low bit of all five slots, and 9362 is the sum of those low
         // bits, so the second argument is false only when every parameter took its unchanged bit.
         if (composerImpl.N(dirty and 1, (dirty and 0x2493) != 9362)) {
            // The caller's modifier comes first, then the c_2.a element, a vertical scroll whose
            // state is remembered by this composer, and padding of 20 and 16 on the outside.
            val listModifier = androidx.compose.foundation.layout.b_2.e(
               Scrolling.verticalScroll(
                  modifier.then(androidx.compose.foundation.layout.c_2.a),
                  Scrolling.rememberScrollState(composerImpl),
                  true
               ),
               20f, 16f
            )
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignments.start, composerImpl, 6)
            val hashCode: Int = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = ModifierMaterializer.materialize(composerImpl, listModifier)
            val nodeFactory = UiNodeSetters.factory
            composerImpl.Z()
            if (composerImpl.S) {
               composerImpl.k(nodeFactory)
            } else {
               composerImpl.i0()
            }

            c0_2.A(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy)
            c0_2.A(composerImpl, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composerImpl.S || composerImpl.K() != hashCode) {
               Helpers.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }

            c0_2.A(composerImpl, materialized, UiNodeSetters.setModifier)
            composerImpl.V(722831799)
            // Rows are emitted in list order with no per-item key, so each row's cached lambdas
            // are matched to their slots by position.
            for (word in words) {
               // Selection is decided by equality of the word text, so two entries with the same
               // text would both be drawn as selected.
               val selected: Boolean = selectedWord == word.word
               // (dirty and 0x380) == 256 holds when onWordClick took its changed bit. For
               // example, dirty carrying 128 gives false, and the cached click lambda is reused
               // unless f reports this word as changed.
               val clickChanged: Boolean = ((dirty and 0x380) == 256) or composerImpl.f(word)
               var onClick: Any? = composerImpl.K()
               val empty = l_2.a
               if (clickChanged || onClick === empty) {
                  onClick = WordActionLambda(onWordClick, word, 0)
                  composerImpl.f0(onClick)
               }

               val clickAction = onClick as () -> Unit
               // The expand lambda follows the same rule through the onExpand slot (0x1c00 masked
               // against 2048). It wraps onExpand with tag 1, while the click lambda wraps
               // onWordClick with tag 0.
               val expandChanged: Boolean = ((dirty and 0x1c00) == 2048) or composerImpl.f(word)
               var onExpandClick: Any? = composerImpl.K()
               if (expandChanged || onExpandClick === empty) {
                  onExpandClick = WordActionLambda(onExpand, word, 1)
                  composerImpl.f0(onExpandClick)
               }

               WordRows.wordRow(word, selected, clickAction, onExpandClick as () -> Unit, null, composerImpl, 0)
            }

            composerImpl.p(false)
            composerImpl.p(true)
         } else {
            composerImpl.Q()
         }

         val scope = composerImpl.r()
         if (scope != null) {
            // The restart lambda keeps the original changed value, not dirty.
            scope.d = WordListRestartLambda(words, selectedWord, onWordClick, onExpand, modifier, changed)
         }
      }

      @JvmStatic
      fun assertNotNull(value: Any?, message: String) {
         // The message is passed to a_2.throwIllegalArgumentMessage only for null; every other
         // value returns normally.
         if (value == null) {
            a_2.throwIllegalArgumentMessage(message)
         }
      }

      @JvmStatic
      fun assertNotEmpty(string: String?, errorMessage: String) {
         // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
         // reaches a_2.throwIllegalArgumentMessage.
         if (TextUtils.isEmpty(string)) {
            a_2.throwIllegalArgumentMessage(errorMessage)
         }
      }

      @JvmStatic
      fun assertNotFinished(adSession: AdSession) {
         if (adSession.finished) {
            a_2.throwIllegalState("AdSession is finished")
         }
      }

      @JvmStatic
      fun assertStarted(adSession: AdSession) {
         // The started check comes first, so a session that was never started is reported as not
         // started even if finished is also set; only a started session goes on to the finished
         // check.
         if (!adSession.started) {
            a_2.throwIllegalState("AdSession is not started")
         } else {
            assertNotFinished(adSession)
         }
      }

      @JvmStatic
      fun clip(p: Modifier, shape: Shape): Modifier {
         // Both clip helpers call graphics.a_2.c with the same three zero floats. This one passes
         // the given shape, while clipToBounds passes a null shape and a different final integer.
         return androidx.compose.ui.graphics.a_2.c(p, 0.0F, 0.0F, 0.0F, shape, 518143)
      }

      @JvmStatic
      fun clipToBounds(p: Modifier): Modifier {
         return androidx.compose.ui.graphics.a_2.c(p, 0.0F, 0.0F, 0.0F, null, 520191)
      }

      // Looks the column up by its plain name first, then by its backtick-quoted name.
      @JvmStatic
      fun getColumnIndex(cursor: SqlStatement, name: String): Int {
         // The column count is read again for the second pass, and each pass stops at the first
         // match, so with duplicate names the lowest index wins.
         val count: Int = cursor.getColumnCount()
         var columnIndex = 0
         while (true) {
            if (columnIndex >= count) {
               columnIndex = -1
               break
            }
            if (name == cursor.getColumnName(columnIndex)) {
               break
            }
            columnIndex++
         }

         if (columnIndex >= 0) {
            return columnIndex
         } else {
            // Example: for columns ["_id", "`name`"] and name = "name", the plain pass finds
            // nothing, the quoted pass matches "`name`", and the result is 1. When neither form
            // matches, the result is -1.
            val colName: String = Helpers.surround('`', "`", name)
            val quotedCount: Int = cursor.getColumnCount()
            var quotedIndex = 0
            while (true) {
               if (quotedIndex >= quotedCount) {
                  quotedIndex = -1
                  break
               }
               if (colName == cursor.getColumnName(quotedIndex)) {
                  break
               }
               quotedIndex++
            }

            return if (quotedIndex >= 0) quotedIndex else -1
         }
      }

      @JvmStatic
      fun logDebug(tag: String, message: String, obj: Any?) {
         val logTag = "TRuntime.$tag"
         // Priority 3 is Log.DEBUG. The message is formatted only when that level is loggable for
         // the prefixed tag, so disabled logging skips String.format.
         if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(message, obj))
         }
      }

      @JvmStatic
      fun logError(tag: String, message: String, throwable: Exception) {
         val logTag = "TRuntime.$tag"
         // Priority 6 is Log.ERROR; the throwable is passed on so its stack trace is logged with
         // the message.
         if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, throwable)
         }
      }

      @JvmStatic
      fun assertNativeImpressionOwner(adSession: AdSession) {
         // The check compares configuration.a with Owner.NATIVE by identity and passes the message
         // to a_2.throwIllegalState when they are not the same object.
         if (Owner.NATIVE !== adSession.configuration.a) {
            a_2.throwIllegalState("Impression event is not expected from the Native AdSession")
         }
      }

      // 0 = normal, 1 = bold, 2 = italic, 3 = bold italic
      @JvmStatic
      fun typefaceStyle(direction: Int, position: FontWeight): Int {
         val isBold: Boolean
         // FontWeight compares by numeric weight, so Bold and every heavier weight count as bold.
         // For example, W600 with direction 1 is not bold but is italic, which gives 2.
         if (position.compareTo(FontWeight.Bold) >= 0) {
            isBold = true
         } else {
            isBold = false
         }

         // Only the exact value 1 means italic; any other direction value gives upright.
         val isItalic: Boolean
         if (direction == 1) {
            isItalic = true
         } else {
            isItalic = false
         }

         val style: Int
         if (isItalic && isBold) {
            style = 3
         } else if (isBold) {
            style = 1
         } else if (isItalic) {
            style = 2
         } else {
            style = 0
         }

         return style
      }

      @JvmStatic
      fun getColorStateList(drawable: Drawable?): ColorStateList? {
         // A ColorDrawable becomes a single-color list. A ColorStateListDrawable is recognized
         // only on API 29 and later, where that class exists. Any other drawable, including null,
         // gives null.
         if (drawable is ColorDrawable) {
            return ColorStateList.valueOf(drawable.color)
         } else if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
            return drawable.colorStateList
         } else {
            return null
         }
      }

      @JvmStatic
      fun getColumnIndexOrThrow(cursor: SqlStatement, name: String): Int {
         // The lookup uses getColumnIndex, so the backtick-quoted form of the name also counts as
         // a match here.
         val index: Int = getColumnIndex(cursor, name)
         if (index >= 0) {
            return index
         } else {
            val count: Int = cursor.getColumnCount()
            // When the name is missing, every column name is gathered in index order for the error
            // text. joinToString uses ", " as the separator, so columns a and b appear as "a, b".
            val availableColumns: ArrayList<String?> = ArrayList(count)
            var i = 0

            while (i < count) {
               availableColumns.add(cursor.getColumnName(i))
               i++
            }

            retrofit2.b_2.g(93, "Column '", name, "' does not exist. Available columns: [", availableColumns.joinToString())
            return 0
         }
      }

      @JvmStatic
      fun formatDateRange(startDateMillis: Long?, endDateMillis: Long?): Pair<String?, String?> {
         // When only one end is present, that end is formatted by formatDate on its own, and the
         // missing side stays null in the Pair.
         if (startDateMillis == null && endDateMillis == null) {
            return Pair(null, null)
         } else if (startDateMillis == null) {
            return Pair(null, formatDate(endDateMillis!!))
         } else if (endDateMillis == null) {
            return Pair(formatDate(startDateMillis), null)
         } else {
            val today: Calendar = f0_2.f()
            val startDate: Calendar = f0_2.g(null)
            startDate.setTimeInMillis(startDateMillis)
            val endDate: Calendar = f0_2.g(null)
            endDate.setTimeInMillis(endDateMillis)
            // Field 1 is Calendar.YEAR. Both ends in the current year are shown as month and day
            // only. Both ends in another shared year show the year only on the end date. Ends in
            // different years both show their year.
            if (startDate.get(1) == endDate.get(1)) {
               return if (startDate.get(1) == today.get(1))
                  Pair(formatMonthDay(startDateMillis, Locale.getDefault()), formatMonthDay(endDateMillis, Locale.getDefault()))
               else
                  Pair(formatMonthDay(startDateMillis, Locale.getDefault()), formatYearMonthDay(endDateMillis, Locale.getDefault()))
            } else {
               return Pair(formatYearMonthDay(startDateMillis, Locale.getDefault()), formatYearMonthDay(endDateMillis, Locale.getDefault()))
            }
         }
      }

      @JvmStatic
      fun formatDate(dateMillis: Long): String {
         val today: Calendar = f0_2.f()
         val date: Calendar = f0_2.g(null)
         date.setTimeInMillis(dateMillis)
         // The year is shown only when the date falls outside the year of the calendar from
         // f0_2.f.
         return if (today.get(1) == date.get(1)) formatMonthDay(dateMillis, Locale.getDefault()) else formatYearMonthDay(dateMillis, Locale.getDefault())
      }

      @JvmStatic
      fun getDrawable(context: Context, drawableResId: Int): Drawable? {
         return l2_2.b().c(context, drawableResId)
      }

      @JvmStatic
      fun getEmojiConsistencySet(): Set<*> {
         // The set is read reflectively because android.text.EmojiConsistency is not present on
         // every platform version; a missing class or method, or any other throwable, gives an
         // empty set.
         try {
            val result: Any? = Class.forName("android.text.EmojiConsistency")
               .getMethod("getEmojiConsistencySet")
               .invoke(null)
            if (result == null) {
               return Collections.EMPTY_SET
            }

            val set = result as Set<*>
            val iterator = set.iterator()
            // The loop returns the set only after every element has proved to be an IntArray. The
            // first element of any other type ends the loop and gives the empty set. An empty
            // result set is returned as it is.
            do {
               if (!iterator.hasNext()) {
                  return set
               }
            } while (iterator.next() is IntArray)

            return Collections.EMPTY_SET
         } catch (e: Throwable) {
            return Collections.EMPTY_SET
         }
      }

      @JvmStatic
      fun getKey(event: KeyEvent): Long {
         // Only the key code is used, so meta state and action do not affect the returned value.
         return Keys.keyOf(event.keyCode)
      }

      @JvmStatic
      fun formatMonthDay(dateMillis: Long, locale: Locale): String {
         // formatMonthDay and formatYearMonthDay differ only in the pattern they pass to f0_2.b
         // ("MMMd" or "yMMMd") together with the locale.
         return f0_2.b("MMMd", locale).format(Date(dateMillis))
      }

      @JvmStatic
      fun getParentOrDisjointParent(view: View): ViewParent? {
         val parent: ViewParent? = view.parent
         if (parent != null) {
            return parent
         }

         // A view without an attached parent can still report one stored under the
         // view_tree_disjoint_parent tag; a tag of any other type is ignored, and null is
         // returned.
         val tag: Any? = view.getTag(R.id.view_tree_disjoint_parent)
         if (tag is ViewParent) {
            return tag
         }

         return null
      }

      @JvmStatic
      fun keyEventType(event: KeyEvent): Int {
         val action: Int = event.action
         // ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and every other action, such as
         // ACTION_MULTIPLE, maps to 0.
         if (action != 0) {
            if (action != 1) {
               return 0
            }
            return 1
         }
         return 2
      }

      @JvmStatic
      fun formatYearMonthDay(dateMillis: Long, locale: Locale): String {
         return f0_2.b("yMMMd", locale).format(Date(dateMillis))
      }
   }
}
