@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speaking

import android.content.Context
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.m_2
import androidx.compose.runtime.*
import androidx.coordinatorlayout.widget.CoordinatorLayout
import animation.InfiniteAnimations
import animation.RepeatBehavior
import animation.StateAnimations
import animation.ValueConverter
import app.util3.AppUtils
import attestation.Mechanism
import attestation.MechanismRegistry
import callbacks.AttestationCallback
import checks.InternalChecks
import coloranim.ColorAnimationDefaults
import coloranim.ColorConverters
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.landelor.speaklanguage.ailanguagechat.R
import common.DotsRestart
import common.EventLambda
import constraints.ConstraintsFactory
import dialogs.ActionDialog
import emoji.MetadataTable
import errors.ErrorUtils
import fonts.FontResolver
import fonts.FontWeightAdjustment
import fonts.FontWeightInterceptor
import graphics.BasicShapes
import graphics.ColorBox
import layout.AlignLambda
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedAligned
import layoutchecks.LayoutChecks
import material.Icons
import material.Texts
import media.ImageOnlyKind
import media.MediaKind
import media.MixedMediaKind
import node.DelegatableNode
import node.DelegatingNode
import node.LayoutNode
import node.NodeCallback
import node.NodeUtils
import node.TailNode
import node.UiNodeOps
import omid.AttestorFactory
import ranges.RangeMath
import valbevo.DialogActionLambda
import valbevo.HeaderRestart
import valbevo.RecordButtonRestart
import valbevo.NorleVioDetailState
import schema.IndexInfo
import schema.SequencedForeignKey
import scroll.BringIntoViewTarget
import shapes.Shapes
import shared.TextRestart
import sqlite.DatabaseConnection
import sqlite.DatabaseStatement
import support.ComposeSupport
import textfont.ContextFontLoader
import textlayout.TextLayoutMath
import theme.ColorPalette
import theme.TextStyles
import tracing.TraceApi29
import ui.Alignments
import ui.Materializer
import ui.ModifierNode
import ui.ModifierRoot
import units.ConstraintsOps
import units.TextUnits
import vectors.NodeVector
import widgets.FooterSlot
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale

abstract class SpeakingUiUtils {

    abstract fun acceptsValue(value: Float): Boolean

    abstract fun acceptsView(view: View): Boolean

    abstract fun acceptsPair(first: Float, second: Float): Boolean

    abstract fun acceptsViewValue(view: View, value: Float): Boolean

    abstract fun setMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun setMargins(params: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun fractionAt(position: Int): Float

    abstract fun getOppositeMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun lowerBound(): Int

    abstract fun upperBound(): Int

    abstract fun startEdge(): Int

    abstract fun endEdge(): Int

    abstract fun edgeOf(view: View): Int

    abstract fun parentSize(parent: CoordinatorLayout): Int

    abstract fun innerEdge(): Int

    /**
     * The mutable vars declared here hold process-wide state that every caller of isTraceEnabled
     * shares.
     */
    companion object {
        @JvmStatic
        fun packDoubleToLong(d: Double): Long {
            val f13 = d.toFloat()
            return packFloatBits(4294967296L, f13)
        }

        @JvmStatic
        fun packIntToLong(i13: Int): Long =
            packFloatBits(4294967296L, i13.toFloat())

        @JvmStatic
        fun imageMimeType(f13: MediaKind): String? {
            if (f13 is ImageOnlyKind) return "image/*"
            if (f13 is MixedMediaKind) return null
            retrofit2.b_2.p()
            return null
        }

        @JvmStatic
        fun logReflectionError(str: String, e13: Exception) {
            if (e13 is InvocationTargetException) {
                val cause = e13.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                ErrorUtils.propagate(cause)
                return
            }
            Log.v("Trace", "Unable to call " + str + " via reflection", e13)
        }

        @JvmStatic
        fun isChildDirected(): Boolean {
            val requestConfiguration: RequestConfiguration = MobileAds.getRequestConfiguration()
            return requestConfiguration.getTagForChildDirectedTreatment() == 1 ||
                requestConfiguration.getTagForUnderAgeOfConsent() == 1
        }

        @JvmStatic
        var beginSectionMethod: Method? = null

        @JvmStatic
        var endSectionMethod: Method? = null

        /**
         * Filled lazily by isTraceEnabled on devices below API 29. Its null state is the only
         * cache check, so if getMethod fails, the next call repeats the TRACE_TAG_APP field read
         * as well.
         */
        @JvmStatic
        var isTagEnabledMethod: Method? = null

        /**
         * Holds the long read from Trace.TRACE_TAG_APP. It stays 0 until the first pre-29 call of
         * isTraceEnabled reads the field, and it is passed as the single argument of isTagEnabled.
         */
        @JvmStatic
        var traceTagApp: Long = 0

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            var res: Boolean
            if (Build.VERSION.SDK_INT >= 29) {
                res = TraceApi29.isEnabled()
            } else {
                try {
                    // The field read and the method lookup happen together only while the method
                    // handle is still null, so later calls go straight to invoke.
                    if (isTagEnabledMethod == null) {
                        traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                        // A one-element array holding the primitive long class, so getMethod
                        // resolves the isTagEnabled overload that takes a long rather than a boxed
                        // Long.
                        val parameterTypes = Array<java.lang.Class<*>>(1) { java.lang.Long.TYPE as java.lang.Class<*> }
                        isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", *parameterTypes)
                    }
                    // A null receiver invokes the static method. traceTagApp is boxed to match the
                    // long parameter, and the Boolean result is unboxed by the cast.
                    res = isTagEnabledMethod?.invoke(null, traceTagApp) as Boolean
                } catch (e: Exception) {
                    // Any reflection failure reports tracing as disabled. However,
                    // logReflectionError rethrows a RuntimeException raised inside isTagEnabled,
                    // so such an exception still escapes this method.
                    res = false
                    logReflectionError("isTagEnabled", e)
                }
            }
            return res
        }

        @JvmStatic
        fun packFloatBits(j13: Long, f13: Float): Long {
            // Masking with 0xFFFFFFFF stops sign extension. Without it, -1.0f (bits 0xBF800000)
            // would widen to 0xFFFFFFFFBF800000, and the OR would overwrite j13's high word.
            val raw = java.lang.Float.floatToRawIntBits(f13).toLong() and 4294967295L
            TextUnits.types
            return j13 or raw
        }

        @JvmStatic
        fun parseMetadataBox(inputData: MappedByteBuffer): MetadataTable? {
            // The duplicate has its own position and byte order, so the caller's buffer is neither
            // moved nor switched to little-endian. Both objects still share the same bytes.
            var input = inputData.duplicate()

            input.order(ByteOrder.BIG_ENDIAN)
            // The header is 12 bytes: 4 skipped bytes, the unsigned 16-bit record count masked
            // with 0xffff, and 6 more skipped bytes.
            input.position(input.position() + 4)
            val numberOfRecords = input.getShort().toInt() and 0xffff

            // More than 100 records is treated as unreadable input. This bounds the scan below to
            // at most 1600 bytes of records.
            if (numberOfRecords > 100) {
                okio.a_2.throwIoExceptionSneaky("Cannot read metadata.")
                return null
            }
            input.position(input.position() + 6)

            var metaKeyValueOffset = -1L

            // Each record is 16 bytes: a tag int, 4 skipped bytes, an unsigned 32-bit offset, and
            // 4 skipped bytes. For example, breaking at record index 1 leaves the position at 12 +
            // 2 * 16 = 44.
            for (i in 0 until numberOfRecords) {
                val metaKey = input.getInt()
                input.position(input.position() + 4)
                val dataValueOffset = input.getInt().toLong() and 0xffffffff
                input.position(input.position() + 4)

                // The scan stops at the first record whose tag matches. Later duplicates are
                // ignored, and its offset is kept as an absolute buffer index.
                if (1835365473 == metaKey) {
                    metaKeyValueOffset = dataValueOffset
                    break
                }
            }

            // If no record carries the tag, metaKeyValueOffset is still the -1 sentinel, and the
            // error path runs.
            if (metaKeyValueOffset == -1L) {
                okio.a_2.throwIoExceptionSneaky("Cannot read metadata.")
                return null
            }

            // Moves by the distance from the current position, which lands exactly on
            // metaKeyValueOffset. For example, offset 300 reached from position 44 is a move of
            // 256. The int cast assumes offsets fit in an Int.
            val dataBoxOffset = (metaKeyValueOffset - input.position()).toInt()
            input.position(input.position() + dataBoxOffset)
            // Skips a 12-byte block header, then reads the unsigned 32-bit count of entries that
            // follow.
            input.position(input.position() + 12)
            val dataValuesSize = input.getInt().toLong() and 0xffffffff

            // Each entry is three ints, 12 bytes in all. The first is compared against two
            // accepted values, the second is an offset relative to metaKeyValueOffset, and the
            // third is read only to step past it.
            for (i in 0 until dataValuesSize) {
                val size = input.getInt()
                val type = input.getInt().toLong() and 0xffffffff
                input.getInt()

                // Entries whose first int matches neither value are skipped. The position has
                // already moved past all 12 bytes, so the next entry reads correctly.
                if (1164798569 != size && 1701669481 != size) {
                    continue
                }

                // The entry's offset is relative to the block start, so adding metaKeyValueOffset
                // gives the absolute index of the table data.
                input.position((type + metaKeyValueOffset).toInt())
                val mdtaMetaData = MetadataTable()
                // From here the data is little-endian, and the returned table keeps this duplicate
                // with that byte order set.
                input.order(ByteOrder.LITTLE_ENDIAN)
                // An absolute getInt leaves the position unchanged. The root offset is added to
                // the current position: for example, 500 plus 16 gives tablePosition 516.
                val rootOffset = input.getInt(input.position())
                val tablePosition = input.position() + rootOffset

                mdtaMetaData.buffer = input
                mdtaMetaData.position = tablePosition
                // The int stored at the table start is signed and is subtracted, so the vtable can
                // lie on either side. For example, 516 minus -8 puts vtableStart at 524, and its
                // 16-bit size is read there.
                mdtaMetaData.vtableStart = tablePosition - input.getInt(tablePosition)
                mdtaMetaData.vtableSize = (mdtaMetaData.buffer as ByteBuffer).getShort(mdtaMetaData.vtableStart)

                return mdtaMetaData
            }

            // All entries were examined without an accepted first int, so no table can be built.
            okio.a_2.throwIoExceptionSneaky("Cannot read metadata.")
            return null
        }

        @JvmStatic
        fun toSegmentList(ss: DatabaseStatement): List<SequencedForeignKey> {
            val columnIndex1 = AppUtils.getColumnIndex(ss, "id")
            val columnIndex2 = AppUtils.getColumnIndex(ss, "seq")
            val columnIndex3 = AppUtils.getColumnIndex(ss, "from")
            val columnIndex4 = AppUtils.getColumnIndex(ss, "to")

            // The list is returned in SequencedForeignKey's own natural ordering, not in row
            // order, and an empty result set gives an empty list.
            return buildList {
                while (ss.step()) {
                    val column1 = ss.getLong(columnIndex1).toInt()
                    val column2 = ss.getLong(columnIndex2).toInt()
                    val column3 = ss.getText(columnIndex3)
                    val column4 = ss.getText(columnIndex4)
                    add(SequencedForeignKey(column1, column2, column3, column4))
                }
            }.sorted()
        }

        @JvmStatic
        fun readIndexInfo(
            db: DatabaseConnection,
            index: String,
            hasCreateSql: Boolean,
        ): IndexInfo? {
            // The index name is wrapped in backticks so names with spaces or keywords parse as
            // identifiers.
            val cursor = db.prepare("PRAGMA index_xinfo(`$index`)")
            // use closes the prepared statement on every exit, including the early null return and
            // any exception from step.
            cursor.use {
                // Read indexed column map in key sequence: column position -> column name
                val seqnoColumnIndex = AppUtils.getColumnIndex(cursor, "seqno")
                val cidColumnIndex = AppUtils.getColumnIndex(cursor, "cid")
                val nameColumnIndex = AppUtils.getColumnIndex(cursor, "name")
                val descColumnIndex = AppUtils.getColumnIndex(cursor, "desc")

                // getColumnIndex signals a missing column with -1, and any single miss makes the
                // whole result unusable.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 ||
                    nameColumnIndex == -1 || descColumnIndex == -1
                ) {
                    return null
                }
                val columnsMap = LinkedHashMap<Int, String>()
                val ordersMap = LinkedHashMap<Int, String>()
                while (cursor.step()) {
                    val cid = cursor.getLong(cidColumnIndex).toInt()
                    // Rows with a negative cid are dropped. In index_xinfo these describe the
                    // rowid or an expression rather than a named table column.
                    if (cid >= 0) {
                        val seqno = cursor.getLong(seqnoColumnIndex)
                        val columnName = cursor.getText(nameColumnIndex)
                        // Any positive desc value counts as descending, and zero maps to ASC.
                        val desc = cursor.getLong(descColumnIndex) > 0
                        val order = if (desc) "DESC" else "ASC"
                        // Both maps use seqno as the key, so a repeated seqno keeps only the last
                        // row's name and order.
                        columnsMap[seqno.toInt()] = columnName
                        ordersMap[seqno.toInt()] = order
                    }
                }

                // Sorting by seqno does not depend on row arrival order. For example, rows (1, b,
                // desc 1) and (0, a, desc 0) give columns [a, b] and orders [ASC, DESC].
                val columns = columnsMap.entries
                    .sortedBy { it.key }
                    .map { it.value }
                    .toList()
                val orders = ordersMap.entries
                    .sortedBy { it.key }
                    .map { it.value }
                    .toList()
                return IndexInfo(index, hasCreateSql, columns, orders)
            }
        }

        @JvmStatic
        fun truncateTo127(s: String): String =
            if (s.length <= 127) s else s.substring(0, 127)

        @JvmStatic
        fun SentenceProgress(
            prompt: String,
            currentIndex: Int,
            total: Int,
            onActionClick: () -> Unit,
            getInput: m_2,
            changes: Int
        ) {
            val composer = getInput as t_2
            composer.X(347040852)
            // Each argument owns a two-bit field ORed onto changes: prompt 2/4, currentIndex
            // 16/32, total 128/256, onActionClick 1024/2048. The higher bit is chosen whenever the
            // corresponding composer check returns true.
            val dirty = changes or (if (composer.f(prompt)) 4 else 2) or (if (composer.d(currentIndex)) 32 else 16) or
                (if (composer.d(total)) 256 else 128) or (if (composer.h(onActionClick)) 2048 else 1024)
            // 0x493 is 1171, which covers bit 0 plus the lower bit of each field. The comparison
            // with 1170 is false only when bit 0 is clear and all four fields hold their lower
            // value.
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val surface = ColorPalette.surface
                val rectangle = BasicShapes.rectangle
                val headerBackground = androidx.compose.foundation.a_2.b(fillWidth, surface, rectangle)
                val spacing = 14f
                val headerModifier = androidx.compose.foundation.layout.b_2.e(headerBackground, 20f, spacing)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54)
                // The key hash and local map are captured before the node is built. After
                // composer.Z, the factory goes to composer.k when composer.S is true, otherwise
                // composer.i0 is called. The setters are then applied in this fixed order: measure
                // policy, locals, key hash, modifier. The same sequence recurs for every node in
                // this file.
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = Materializer.materialize(composer, headerModifier)
                val factory = UiNodeOps.factory
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                androidx.compose.runtime.c0_2.A(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                androidx.compose.runtime.c0_2.A(composer, rowLocals, setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key-hash setter runs only when composer.S is true or the value from
                // composer.K() differs from the captured hash. This avoids rewriting an unchanged
                // key on every pass.
                if (composer.S || composer.K() != rowKeyHash) {
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                androidx.compose.runtime.c0_2.A(composer, rowModifier, setModifier)
                val root = ModifierRoot.INSTANCE
                // The back box's chain ends with the click modifier carrying onActionClick, so
                // only this rounded box reacts to taps.
                val backModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.b(
                        AppUtils.clip(androidx.compose.foundation.layout.c_2.d(root, 36f), Shapes.rounded(12f)),
                        ColorPalette.background,
                        rectangle
                    ),
                    false, null, onActionClick, 7
                )
                val boxPolicy = Boxes.measurePolicy(Alignments.center, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = Materializer.materialize(composer, backModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, boxLocals, setLocalMap)
                if (composer.S || composer.K() != boxKeyHash) {
                    ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, boxModifier, setModifier)
                val backPainter = com.bumptech.glide.f_2.q(R.drawable.ic_arrow_back, 0, composer)
                val backDescription = com.facebook.appevents.g_2.D(composer, R.string.cd_speaking_test_back)
                val contentColor = ColorPalette.onSurface
                Icons.icon(backPainter, backDescription, androidx.compose.foundation.layout.c_2.d(root, 24f), contentColor, composer, 384)
                // Pairs with the back box, so the column that follows becomes a sibling of the box
                // inside the row rather than its child.
                composer.p(true)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(1f), Alignments.start, composer, 6)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = Materializer.materialize(composer, root)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, columnLocals, setLocalMap)
                if (composer.S || composer.K() != columnKeyHash) {
                    ComposeSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, columnModifier, setModifier)
                // Passes dirty and 0xe, which is just the prompt's two-bit field plus bit 3, as
                // the text's own change bits.
                Texts.text(prompt, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.heading, composer, dirty and 0xe, 0, 65530)
                val subtitle: String
                // A total of 0 means no sentences are known yet, so a loading string replaces the
                // "sentence of" text. composer.V gets a distinct key in each branch.
                if (total == 0) {
                    composer.V(622683623)
                    subtitle = com.facebook.appevents.g_2.D(composer, R.string.speaking_detail_subtitle_loading)
                    composer.p(false)
                } else {
                    composer.V(622686043)
                    // currentIndex is zero-based, so it is shown one-based. For example, index 0
                    // of 5 passes the arguments (1, 5).
                    subtitle = com.facebook.appevents.g_2.C(R.string.speaking_detail_sentence_of, arrayOf<Any>(currentIndex + 1, total), composer)
                    composer.p(false)
                }
                val subtitleStyle = TextStyles.caption
                Texts.text(subtitle, null, ColorPalette.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
                // The two calls pair with the column and then the row. After them, all three nodes
                // opened in this function have a matching composer.p(true).
                composer.p(true)
                composer.p(true)
            } else {
                composer.Q()
            }
            // Stores a HeaderRestart carrying the original arguments and changes, so the same call
            // can be repeated later with identical inputs.
            val scope = composer.r()
            if (scope != null) {
                scope.d = HeaderRestart(prompt, currentIndex, total, onActionClick, changes)
            }
        }

        @JvmStatic
        fun ListenButton(isEnabled: Boolean, onClick: () -> Unit, getInput: m_2, changes: Int) {
            val composer = getInput as t_2
            composer.X(-815088888)
            // isEnabled owns bits 2/4 and onClick owns bits 16/32, each ORed onto changes.
            val dirty = (if (composer.g(isEnabled)) 4 else 2) or changes or (if (composer.h(onClick)) 32 else 16)
            // 0x13 is 19, which covers bit 0, bit 2 and bit 16. The value 18 means bit 0 is clear
            // and both fields hold their lower value.
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                val radius = 999f
                val pillShape = Shapes.rounded(radius)
                val root = ModifierRoot.INSTANCE
                // The pill radius is applied twice, once to clip the surface background and once
                // to the 1f outline, so both edges share the same curve.
                val buttonModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.a_2.e(
                        com.bumptech.glide.f_2.e(
                            androidx.compose.foundation.a_2.b(AppUtils.clip(root, pillShape), ColorPalette.surface, BasicShapes.rectangle),
                            1f, ColorPalette.outline, Shapes.rounded(radius)
                        ),
                        isEnabled, null, onClick, 6
                    ),
                    20f, 10f
                )
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(8f), centerVertically, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = Materializer.materialize(composer, buttonModifier)
                val factory = UiNodeOps.factory
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, rowLocals, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composer.S || composer.K() != rowKeyHash) {
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, rowModifier, UiNodeOps.setModifier)
                val painter = com.bumptech.glide.f_2.q(R.drawable.ic_volume_up, 0, composer)
                val tint = ColorPalette.onSurfaceVariant
                // The icon gets a null description and only decorates; the label text beside it
                // carries the meaning. Both use the same onSurfaceVariant tint.
                Icons.icon(painter, null, androidx.compose.foundation.layout.c_2.d(root, 18f), tint, composer, 432)
                Texts.text(
                    com.facebook.appevents.g_2.D(composer, R.string.speaking_listen_example), null, tint, 0L, 0L, null, 0L, 0,
                    false, 0, 0, TextStyles.buttonLabel, composer, 0, 0, 65530
                )
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                // Attaches an object built from the same arguments and changes, matching the
                // pattern used by the other composables here.
                scope.d = kotlinx.coroutines.i0_2(isEnabled, onClick, changes)
            }
        }

        @JvmStatic
        fun ProgressDots(total: Int, current: Int, completed: Set<Int>, getInput: m_2, changes: Int) {
            val composer = getInput as t_2
            composer.X(1742338938)
            // total owns 2/4, current owns 16/32, and completed owns 128/256. 0x93 is 147, and the
            // value 146 is the all-lower-bits state with bit 0 clear.
            val dirty = (if (composer.d(total)) 4 else 2) or changes or (if (composer.d(current)) 32 else 16) or
                (if (composer.h(completed)) 256 else 128)
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                Arrangements.start
                val rowPolicy = RowPolicies.measurePolicy(SpacedAligned(8f, AlignLambda(2, 1)), Alignments.centerVertically, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = Materializer.materialize(composer, fillWidth)
                val factory = UiNodeOps.factory
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, rowLocals, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composer.S || composer.K() != rowKeyHash) {
                    ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, rowModifier, UiNodeOps.setModifier)
                composer.V(1049138443)
                for (index in 0 until total) {
                    // Completion takes precedence over being current. For example, total 4,
                    // current 2 and completed {0, 1} give success, success, primary, outline. If
                    // current is already in completed, its bar shows success.
                    val color = if (completed.contains(index)) {
                        ColorPalette.success
                    } else if (index == current) {
                        ColorPalette.primary
                    } else {
                        ColorPalette.outline
                    }
                    val width = 28f
                    val height = 4f
                    Boxes.emptyBox(
                        androidx.compose.foundation.a_2.b(
                            AppUtils.clip(androidx.compose.foundation.layout.c_2.e(ModifierRoot.INSTANCE, width, height), Shapes.rounded(2f)),
                            color,
                            BasicShapes.rectangle
                        ),
                        composer, 0
                    )
                }
                // composer.p(false) pairs with the composer.V(1049138443) around the loop, and
                // composer.p(true) pairs with the row node.
                composer.p(false)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = DotsRestart(total, current, completed, changes)
            }
        }

        @JvmStatic
        fun RecordButton(isDone: Boolean, isRecording: Boolean, onClick: () -> Unit, getInput: m_2, changes: Int) {
            val composer = getInput as t_2
            composer.X(1469339529)
            // isDone owns 2/4, isRecording owns 16/32, and onClick owns 128/256. This uses the
            // same 0x93 and 146 mask test as ProgressDots.
            val dirty = changes or (if (composer.g(isDone)) 4 else 2) or (if (composer.g(isRecording)) 32 else 16) or
                (if (composer.h(onClick)) 256 else 128)
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                // Done takes precedence over recording. If both flags are true, the button shows
                // success, the check icon and the done hint.
                val targetColor = if (isDone) {
                    ColorPalette.success
                } else if (isRecording) {
                    ColorPalette.recording
                } else {
                    ColorPalette.primary
                }
                val colorSpec = ColorAnimationDefaults.spring
                // The converter from composer.K() is kept across passes. It is rebuilt and stored
                // through composer.f0 only when the boxed color check reports a change or the slot
                // holds androidx.compose.runtime.l_2.a.
                val colorChanged = composer.f(ColorBox.box(targetColor))
                var converter = composer.K()
                if (colorChanged || converter === androidx.compose.runtime.l_2.a) {
                    converter = ColorConverters.factory.invoke(ColorBox.box(targetColor)) as ValueConverter
                    composer.f0(converter)
                }
                val colorConverter = converter as ValueConverter
                // A spring animates toward ColorBox(targetColor). The button below reads the
                // animated value rather than targetColor, so color changes transition instead of
                // jumping.
                val animatedColor = StateAnimations.animateValue(
                    ColorBox(targetColor), colorConverter, colorSpec, null, "record_btn_color", composer, 24576, 8
                )
                // The hint follows the same precedence as the color, so the text and the button
                // state always agree.
                val hintRes = if (isDone) {
                    R.string.speaking_record_hint_done
                } else if (isRecording) {
                    R.string.speaking_record_hint_recording
                } else {
                    R.string.speaking_record_hint
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val surface = ColorPalette.surface
                val rectangle = BasicShapes.rectangle
                val cardModifier = androidx.compose.foundation.layout.b_2.e(
                    com.bumptech.glide.f_2.e(
                        androidx.compose.foundation.a_2.b(fillWidth, surface, rectangle),
                        1f, ColorPalette.border, Shapes.rounded(0f)
                    ),
                    20f, 24f
                )
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(12f), centerHorizontally, composer, 54)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = Materializer.materialize(composer, cardModifier)
                val factory = UiNodeOps.factory
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                androidx.compose.runtime.c0_2.A(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                androidx.compose.runtime.c0_2.A(composer, columnLocals, setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composer.S || composer.K() != columnKeyHash) {
                    ComposeSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                androidx.compose.runtime.c0_2.A(composer, columnModifier, setModifier)
                val hint = com.facebook.appevents.g_2.D(composer, hintRes)
                val hintStyle = TextStyles.hint
                Texts.text(hint, null, ColorPalette.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
                val center = Alignments.center
                // This box holds the pulse circle and the button box; both are centered, so the
                // pulse appears around the button.
                val outerBoxPolicy = Boxes.measurePolicy(center, false)
                val outerBoxKeyHash = composer.T.hashCode()
                val outerBoxLocals = composer.l()
                val root = ModifierRoot.INSTANCE
                val outerBoxModifier = Materializer.materialize(composer, root)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, outerBoxPolicy, setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, outerBoxLocals, setLocalMap)
                if (composer.S || composer.K() != outerBoxKeyHash) {
                    ComposeSupport.updateKeyHash(outerBoxKeyHash, composer, outerBoxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, outerBoxModifier, setModifier)
                if (isRecording) {
                    composer.V(-593580377)
                    // An infinite tween runs from 1.0 to 1.25 over 600 ms and reverses on each
                    // repeat. The pulse therefore grows and shrinks around the button only while
                    // isRecording is true.
                    val pulse = InfiniteAnimations.animateFloat(
                        InfiniteAnimations.rememberInfinite("pulse", composer, 0), 1.0f, 1.25f,
                        InfiniteAnimations.infiniteRepeatable(InfiniteAnimations.tween(600, null, 6), RepeatBehavior.Reverse, 0L, 4),
                        "pulse_scale", composer, 29112, 0
                    )
                    val pulseSize = androidx.compose.foundation.layout.c_2.d(root, 72f)
                    // The current scale is read from the animation state. It scales a 72 circle
                    // filled with the recording color at 0.2 alpha, so at 1.25 the ring reaches
                    // about 90.
                    val scale = (pulse.state.value as Number).toFloat()
                    Boxes.emptyBox(
                        androidx.compose.foundation.a_2.b(
                            AppUtils.clip(
                                if (scale != 1.0f || scale != 1.0f) {
                                    androidx.compose.ui.graphics.a_2.c(pulseSize, scale, scale, 0.0f, null, 524284)
                                } else {
                                    pulseSize
                                },
                                Shapes.circle
                            ),
                            ColorBox.withAlpha(ColorPalette.recording, 0.2f),
                            rectangle
                        ),
                        composer, 0
                    )
                } else {
                    composer.V(-604020619)
                }
                // composer.p(false) pairs with whichever composer.V key was opened, so both
                // branches leave the group count balanced.
                composer.p(false)
                val buttonModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.b(
                        AppUtils.clip(androidx.compose.foundation.layout.c_2.d(root, 72f), Shapes.circle),
                        (animatedColor.value as ColorBox).value,
                        rectangle
                    ),
                    false, null, onClick, 7
                )
                val buttonBoxPolicy = Boxes.measurePolicy(center, false)
                val buttonKeyHash = composer.T.hashCode()
                val buttonLocals = composer.l()
                val buttonBoxModifier = Materializer.materialize(composer, buttonModifier)
                // The button box is opened before the outer box's matching composer.p(true), so
                // the button is composed as the outer box's second child, on top of the pulse.
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, buttonBoxPolicy, setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, buttonLocals, setLocalMap)
                if (composer.S || composer.K() != buttonKeyHash) {
                    ComposeSupport.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, buttonBoxModifier, setModifier)
                // The icon switches to a check once isDone is true. It is tinted with the surface
                // color so it contrasts with the filled circle.
                Icons.icon(
                    com.bumptech.glide.f_2.q(if (isDone) R.drawable.ic_check else R.drawable.ic_mic, 0, composer),
                    com.facebook.appevents.g_2.D(composer, R.string.cd_speaking_record),
                    androidx.compose.foundation.layout.c_2.d(root, 28f), surface, composer, 384
                )
                // The three calls pair with the button box, the outer box and the card column, in
                // that order.
                composer.p(true)
                composer.p(true)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = RecordButtonRestart(isDone, isRecording, onClick, changes)
            }
        }

        @JvmStatic
        fun ReadAloudSection(text: String?, getInput: m_2, changes: Int) {
            val composer = getInput as t_2
            composer.X(-1849804659)
            // Only text has a field (2/4). Mask 3 with value 2 means bit 0 is clear and text holds
            // its lower value.
            val dirty = changes or (if (composer.f(text)) 4 else 2)
            if (composer.N(dirty and 1, (dirty and 3) != 2)) {
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val radius = 20f
                val cardModifier = androidx.compose.foundation.layout.b_2.d(
                    com.bumptech.glide.f_2.e(
                        androidx.compose.foundation.a_2.b(AppUtils.clip(fillWidth, Shapes.rounded(radius)), ColorPalette.surface, BasicShapes.rectangle),
                        1f, ColorPalette.border, Shapes.rounded(radius)
                    ),
                    24f
                )
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(12f), Alignments.start, composer, 6)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = Materializer.materialize(composer, cardModifier)
                val factory = UiNodeOps.factory
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, columnPolicy, UiNodeOps.setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, columnLocals, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composer.S || composer.K() != columnKeyHash) {
                    ComposeSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, columnModifier, UiNodeOps.setModifier)
                val label = com.facebook.appevents.g_2.D(composer, R.string.speaking_read_aloud_label)
                val labelStyle = TextStyles.label
                Texts.text(label, null, ColorPalette.primary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
                var quoted: String?
                if (text != null) {
                    // For example, Hello becomes "Hello". An empty string still becomes a pair of
                    // quotes and does not trigger the fallback.
                    quoted = ComposeSupport.concat("\"", text, "\"")
                } else {
                    quoted = null
                }
                // Only a null text falls back to the no-sentence string; both branches open a
                // group with composer.V.
                if (quoted == null) {
                    composer.V(1663903159)
                    quoted = com.facebook.appevents.g_2.D(composer, R.string.speaking_detail_no_sentence)
                } else {
                    composer.V(1663902322)
                }
                composer.p(false)
                val sentenceStyle = TextStyles.heading
                Texts.text(quoted, null, ColorPalette.onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, sentenceStyle, composer, 0, 0, 65530)
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                // TextRestart gets the text, the original changes value and the constant 1.
                scope.d = TextRestart(text, changes, 1)
            }
        }

        @JvmStatic
        fun NorleVioDetailScreen(
            state: NorleVioDetailState,
            onEvent: (Any?) -> Unit,
            getInput: m_2,
            changes: Int
        ) {
            // partialText is read before any composer work. The feedback line below is shown only
            // when this text is non-empty.
            val feedback = state.partialText
            val composer = getInput as t_2
            composer.X(1730455781)
            var dirty: Int
            // State bits are computed only when the caller left bits 2 and 4 clear. Bit 8 of
            // changes selects which composer check, f or h, is used for state.
            if ((changes and 6) == 0) {
                dirty = changes or (if (if ((changes and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2)
            } else {
                dirty = changes
            }
            // onEvent's 16/32 field is filled only when the caller left both bits clear; otherwise
            // the caller's bits are kept as given.
            if ((changes and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onEvent)) 32 else 16)
            }
            // 0x13 is 19, with 18 meaning bit 0 clear, state at 2 and onEvent at 16.
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                val screenModifier = androidx.compose.foundation.a_2.b(
                    com.bumptech.glide.d_2.y(composer, androidx.compose.foundation.layout.c_2.c),
                    ColorPalette.background,
                    BasicShapes.rectangle
                )
                val screenPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val screenKeyHash = composer.T.hashCode()
                val screenLocals = composer.l()
                val screenNodeModifier = Materializer.materialize(composer, screenModifier)
                val factory = UiNodeOps.factory
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                androidx.compose.runtime.c0_2.A(composer, screenPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                androidx.compose.runtime.c0_2.A(composer, screenLocals, setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composer.S || composer.K() != screenKeyHash) {
                    ComposeSupport.updateKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash)
                }
                val setModifier = UiNodeOps.setModifier
                androidx.compose.runtime.c0_2.A(composer, screenNodeModifier, setModifier)
                val test = state.test
                val recording = state.isRecording
                val completed = state.completedIndices
                // A missing test or a null title both become an empty string, so SentenceProgress
                // always receives a non-null prompt.
                var title: String? = if (test != null) test.title else null
                if (title == null) {
                    title = ""
                }
                val index = state.currentIndex
                val count = state.sentenceCount
                // 32 means the event callback changed since the last composition
                val eventChanged = dirty and 0x70
                // Each click lambda occupies its own composer slot. A new EventLambda is stored
                // only when onEvent's field is 32 or the slot still holds the
                // androidx.compose.runtime.l_2.a sentinel, so stable callbacks keep stable lambda
                // instances.
                var backAction = composer.K()
                val empty = androidx.compose.runtime.l_2.a
                if (eventChanged == 32 || backAction === empty) {
                    backAction = EventLambda(27, onEvent)
                    composer.f0(backAction)
                }
                // The header's back box sends event code 27 through onEvent.
                SentenceProgress(title, index, count, backAction as () -> Unit, composer, 0)
                if (!(1.0f > 0.0)) {
                    LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill set to true makes the content column take all height
                // left over after the header, record card and footer.
                val weighted = LayoutWeightElement(1.0f, true).then(androidx.compose.foundation.layout.c_2.a)
                val contentSpacing = 20f
                val contentModifier = androidx.compose.foundation.layout.b_2.d(weighted, contentSpacing)
                val contentPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(contentSpacing), Alignments.centerHorizontally, composer, 54)
                val contentKeyHash = composer.T.hashCode()
                val contentLocals = composer.l()
                val contentNodeModifier = Materializer.materialize(composer, contentModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, contentPolicy, setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, contentLocals, setLocalMap)
                if (composer.S || composer.K() != contentKeyHash) {
                    ComposeSupport.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c0_2.A(composer, contentNodeModifier, setModifier)
                // The same state feeds both the dots and the header subtitle, so their current
                // index always matches.
                ProgressDots(state.sentenceCount, state.currentIndex, completed, composer, 0)
                ReadAloudSection(state.currentSentence, composer, 0)
                // Listening is allowed only while a sentence exists and no recording is running.
                // Starting a recording therefore disables this button.
                val canListen = state.currentSentence != null && !recording
                var listenAction = composer.K()
                if (eventChanged == 32 || listenAction === empty) {
                    listenAction = EventLambda(28, onEvent)
                    composer.f0(listenAction)
                }
                ListenButton(canListen, listenAction as () -> Unit, composer, 0)
                if (feedback.length > 0) {
                    composer.V(428248710)
                    val feedbackStyle = TextStyles.hint
                    val feedbackColor = ColorPalette.onSurfaceVariant
                    Texts.text(
                        feedback, androidx.compose.foundation.layout.b_2.f(ModifierRoot.INSTANCE, 4f, 0.0f, 2), feedbackColor, 0L, 0L, null, 0L, 0,
                        false, 0, 0, feedbackStyle, composer, 48, 0, 65528
                    )
                } else {
                    composer.V(423591177)
                }
                composer.p(false)
                // Ends the content column, so the record card and footer are laid out below the
                // weighted area in the screen column.
                composer.p(true)
                // Requires at least one sentence. For example, 3 sentences with completed {0, 1,
                // 2} counts as done, while 0 sentences never does, even though an empty set's size
                // equals 0.
                val allDone = state.sentenceCount > 0 && completed.size >= state.sentenceCount
                var recordAction = composer.K()
                if (eventChanged == 32 || recordAction === empty) {
                    recordAction = EventLambda(29, onEvent)
                    composer.f0(recordAction)
                }
                RecordButton(allDone, recording, recordAction as () -> Unit, composer, 0)
                FooterSlot.render(null, composer, 0)
                // Ends the screen column. The dialog below is composed after it, outside the
                // column's layout.
                composer.p(true)
                // Two DialogActionLambda instances, codes 0 and 1, are cached with the same rules
                // as the event lambdas and passed as the dialog's two actions.
                if (state.isMicPermissionDialogVisible) {
                    composer.V(-482111681)
                    var firstRemembered = composer.K()
                    if (eventChanged == 32 || firstRemembered === empty) {
                        firstRemembered = DialogActionLambda(0, onEvent)
                        composer.f0(firstRemembered)
                    }
                    val firstAction = firstRemembered as () -> Unit
                    var secondRemembered = composer.K()
                    if (eventChanged == 32 || secondRemembered === empty) {
                        secondRemembered = DialogActionLambda(1, onEvent)
                        composer.f0(secondRemembered)
                    }
                    ActionDialog.render(firstAction, secondRemembered as () -> Unit, composer, 0)
                } else {
                    composer.V(-487409891)
                }
                composer.p(false)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                // The scope receives an object built from state, onEvent, changes and the constant
                // 12.
                scope.d = androidx.compose.runtime.d0_2(state, onEvent, changes, 12)
            }
        }

        @JvmStatic
        fun attest(context: Context?, mechanism: String?, callback: AttestationCallback?) {
            try {
                // trim with the predicate it <= ' ' removes ASCII control characters and spaces,
                // so a name made only of those counts as blank.
                if (context != null && mechanism != null && !mechanism.trim { it <= ' ' }.isEmpty()) {
                    // getInstance is called with the context before the shared mechanisms map is
                    // read, and its return value is not kept.
                    MechanismRegistry.getInstance(context)
                    val registered = MechanismRegistry.mechanisms[mechanism] as Mechanism?
                    if (if (registered != null) registered.isAvailable() else false) {
                        val attestor = AttestorFactory.create(context, mechanism)
                        if (attestor != null) {
                            attestor.attest(callback)
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception on the way, including one thrown by attest itself, is logged with
                // the mechanism name and not rethrown.
                Log.e("OMIDLIB", "Error during attestation with mechanism: " + mechanism, e)
            }
        }

        @JvmStatic
        fun boxInt(value: Int) {
            java.lang.Integer(value)
        }

        @JvmStatic
        suspend fun bringIntoView(node: DelegatableNode, boundsProvider: Function0<*>) {
            val modifierNode = node as ModifierNode
            val attached = modifierNode.node.isAttached
            if (!attached) {
                return
            }
            if (!attached) {
                InternalChecks.throwIllegalState("visitAncestors called on an unattached node")
            }
            var current: ModifierNode? = modifierNode.node.parent
            // The walk first scans the remaining ancestors inside node's own layout node, starting
            // from its parent. It then climbs parent layout nodes, scanning each from its tail.
            var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(node)
            var found: ModifierNode? = null
            // Walk up the ancestors looking for the nearest node of kind 0x80000 that can bring children into view
            search@ while (true) {
                found = null
                if (layoutNode == null) {
                    break
                }
                // A layout node is scanned only when its head's aggregateChildKindSet contains the
                // kind bit. This lets the walk skip chains that cannot hold a matching node.
                if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x80000) != 0) {
                            found = current
                            var stack: NodeVector? = null
                            while (found != null) {
                                // A target found directly, or reached through delegation, ends the
                                // whole search at once through the labeled break.
                                if (found is BringIntoViewTarget) {
                                    break@search
                                }
                                // A delegating node is expanded into its matching delegates.
                                // Exactly one match replaces found and the loop continues. Two or
                                // more go onto a stack, which is allocated with room for 16 on
                                // first use and popped depth-first.
                                if ((found.kindSet and 0x80000) != 0 && found is DelegatingNode) {
                                    var delegate: ModifierNode? = found.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x80000) != 0) {
                                            // For the first match, found moves to the delegate.
                                            // From the second match on, the earlier candidate is
                                            // moved onto the stack so that no match is lost.
                                            if (++count == 1) {
                                                found = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (found != null) {
                                                    stack.add(found)
                                                    found = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // When a candidate is neither a target nor a single-delegate node,
                                // the next stacked candidate is tried. The inner loop ends once
                                // found becomes null.
                                found = NodeUtils.pop(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // After the current chain is exhausted, the search moves to the parent layout
                // node. A missing parent or chain ends with current set to null and found reset at
                // the loop top.
                layoutNode = layoutNode.parentNode()
                if (layoutNode != null) {
                    val chain = layoutNode.nodes
                    if (chain != null) {
                        current = chain.tail as TailNode
                        continue
                    }
                }
                current = null
            }
            // Only a BringIntoViewTarget ever breaks the search with found set, so the cast holds.
            // A null result returns without calling anything.
            val target = found as BringIntoViewTarget? ?: return
            val coordinator = NodeUtils.requireCoordinator(node)
            // The NodeCallback pairs boundsProvider with node's own coordinator, so the target
            // works with the requesting node's bounds rather than its own.
            target.bringChildIntoView(coordinator, NodeCallback(8, boundsProvider, coordinator))
        }

        @JvmStatic
        fun pangleMediationError(code: Int, message: String): AdError {
            return AdError(code, message, "com.google.ads.mediation.pangle")
        }

        @JvmStatic
        fun childUserError(): AdError {
            return AdError(
                103,
                "MobileAds.getRequestConfiguration() indicates the user is a child. Pangle SDK V71 or higher does not support child users.",
                "com.google.ads.mediation.pangle"
            )
        }

        @JvmStatic
        fun createFontResolver(context: Context): FontResolver {
            val loader = ContextFontLoader(context)
            val adjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustment.INSTANCE.read(context) else 0
            val interceptor = FontWeightInterceptor(adjustment)
            return FontResolver(loader, interceptor)
        }

        @JvmStatic
        fun pangleSdkError(code: Int, message: String): AdError {
            return AdError(code, message, "com.pangle.ads")
        }

        @JvmStatic
        fun viewVisibilityIssue(view: View): String? {
            if (!view.isAttachedToWindow) {
                return "notAttached"
            }
            val visibility = view.visibility
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        return "viewNotVisible"
                    }
                    return "viewGone"
                }
                return "viewInvisible"
            }
            if (view.alpha == 0.0f) {
                return "viewAlphaZero"
            }
            return null
        }

        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val maxWidth: Int
            // The width is unbounded when the incoming width is unbounded, or when soft wrap is
            // off and overflow is none of 2, 4 or 5. In the second case text is laid out at its
            // natural width.
            if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintsOps.hasBoundedWidth(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = ConstraintsOps.maxWidth(constraints)
            }
            return ConstraintsFactory.create(
                0,
                if (ConstraintsOps.minWidth(constraints) != maxWidth) {
                    // Rounds the intrinsic width up before clamping. For example, 120.4 within [0,
                    // 300] gives 121, 500 within [0, 300] gives 300, and min equal to max equal to
                    // 300 skips this and uses 300.
                    RangeMath.coerceIn(TextLayoutMath.ceilToInt(maxIntrinsicWidth), ConstraintsOps.minWidth(constraints), maxWidth)
                } else {
                    maxWidth
                },
                0,
                ConstraintsOps.maxHeight(constraints)
            )
        }

        @JvmStatic
        fun formatTwoDecimals(value: Double): String {
            return String.format(Locale.US, "%.2f", value)
        }
    }
}
