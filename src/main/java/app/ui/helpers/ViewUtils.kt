/*
 * Collects static helpers in the companion object of an abstract typeface factory, whose
 * subclasses create fonts from font info, family entries or resource files. Several helpers build
 * on each other. In directional focus geometry, isBetterCandidate uses overlapsInDirection and
 * gapInDirection. Color blending runs through srgbToLinear and linearToSrgb. For ad skeletons,
 * createShimmerPlaceholder calls applyPlaceholderStyle, which takes its drawables from
 * createPlaceholderDrawable. The index checks share indexErrorMessage, and parseUseCaseConfig
 * produces the ModelConfig type that cacheAndDownload takes. Other helpers fill an autofill
 * ViewStructure from UI semantics, show a permission dialog, run SQL, submit asynchronous work and
 * build reflection proxies.
 */
package app.ui.helpers

import ads.AdEventTracker
import android.app.UiModeManager
import android.content.Context
import android.content.res.Resources
import android.database.SQLException
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.support.v4.media.session.c_2
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.*
import androidx.lifecycle.j0_2
import app.permission.ui.MicPermissionContent
import app.shimmer.ShimmerResult
import app.util.StringHelper
import app.util2.DialogHost
import app.util2.TaskKey
import app.util2.TaskSpec
import autofill.ContentDataType
import autofill.ContentType
import autofill.ContentTypes
import autofill.ViewStructureDimensLambda
import autofillsupport.AutofillCoordinator
import collection.arraymap.ObjectList
import com.applovin.impl.z8_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.shimmer.b
import com.facebook.shimmer.e
import com.landelor.speaklanguage.ailanguagechat.R
import composition.LambdaFactory
import contextual.ContextDescriptor
import crashguard.AnrLogFilter
import descriptors.NullableDescriptor
import download.ModelDownloadTask
import executors.TaskExecutor
import fontprovider.FontInfo
import fontres.FontFamilyEntry
import futures.Completer
import futures.CompleterFuture
import futures.SettableFuture
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.NodeLayer
import layout.UiNode
import mathutil.MathUtils
import models.ModelConfig
import models.ModelFiles
import models.ModelManager
import org.json.JSONException
import org.json.JSONObject
import reflection.ClassType
import richtext.StyledText
import semantics.RoleType
import semantics.SemanticsKey
import semantics.SemanticsKeys
import semantics.SpeakingTestEffect
import sqlite.DatabaseConnection
import toggle.ToggleState
import vector.VectorList
import window.DialogOptions
import work.WorkLauncher

abstract class ViewUtils {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    abstract fun createFontFromInfo(context: Context?, families: Array<FontInfo?>?, style: Int): Typeface

    abstract fun createFontFromFamily(
        context: Context?,
        family: FontFamilyEntry?,
        resources: Resources?,
        style: Int
    ): Typeface

    abstract fun createFontFromResourceFile(
        context: Context?,
        resources: Resources?,
        id: Int,
        path: String?
    ): Typeface

    /**
     * The base implementation throws IllegalStateException on every call, so callers can use it
     * only through a subclass that overrides it.
     */
    open fun createFontWithFallback(
        context: Context?,
        families: List<*>?,
        typefaceStyle: Int
    ): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    companion object {
        @JvmField
        var uiModeManager: UiModeManager? = null

        /**
         * Formats a float with one decimal place, and returns NaN, Infinity or -Infinity for the
         * non-finite cases before any arithmetic.
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0) "-Infinity" else "Infinity"
            }

            // Rounds half up to one decimal place
            val precision = max(1, 0)
            // precision is fixed at 1, so the multiplier is 10 and the final branch returns
            // rounded.toString().
            val multiplier = 10.0f.pow(precision)
            val scaled = value * multiplier
            // toInt truncates toward zero, so the half-up step acts on positive values only: 1.26
            // gives 12.6, whole 12, remainder 0.6 and result 1.3, while -1.26 gives whole -12,
            // remainder -0.6 and result -1.2.
            val whole = scaled.toInt()
            val rounded = (if (scaled - whole >= 0.5f) whole + 1 else whole) / multiplier

            return if (precision > 0) {
                rounded.toString()
            } else {
                rounded.toInt().toString()
            }
        }

        /**
         * Throws android.database.SQLException on every call; for code 5 and message locked the
         * text is "Error code: 5, message: locked".
         */
        @JvmStatic
        fun throwSqlError(code: Int, message: String) {
            var string = "Error code: $code"

            string += ", message: $message"

            throw SQLException(string)
        }

        /**
         * Recursively turns an inflated layout into a skeleton: containers get a light rounded
         * background, text is blanked and images are cleared, and each view gets its own drawable
         * from createPlaceholderDrawable.
         */
        @JvmStatic
        fun applyPlaceholderStyle(view: View) {
            // 1) Style the parent container itself
            when (view) {
                is ViewGroup -> {
                    val parent = view
                    val background = GradientDrawable()
                    background.setColor(-2039584) // Light gray
                    background.cornerRadius = 8f
                    parent.background = background

                    // 2) Special handling for MediaView
                    if (view.javaClass.simpleName == "MediaView") {
                        parent.background = createPlaceholderDrawable()
                        return
                    }

                    // 3) Recursively process children
                    val childCount = parent.childCount
                    for (i in 0..<childCount) {
                        val child = parent.getChildAt(i)
                        applyPlaceholderStyle(child)
                    }
                }

                is TextView -> {
                    val textView = view
                    val text = textView.text?.toString().orEmpty()
                    // The test is a case-sensitive substring match on the trimmed text, so any
                    // text containing "ad" keeps both its text and its original background.
                    if (text.trim().contains("ad")) return
                    textView.background = createPlaceholderDrawable()
                    // Spaces of the same count keep the character length, so Install becomes seven
                    // spaces; empty text gets eight spaces so the block still has some width.
                    textView.text = if (text.isNotEmpty()) " ".repeat(text.length) else "        "
                }

                is ImageView -> {
                    val imageView = view
                    imageView.background = createPlaceholderDrawable()
                    imageView.setImageDrawable(null)
                    imageView.setImageBitmap(null)
                }

                else -> {
                    // For any other view (Button, etc.)
                    view.background = createPlaceholderDrawable()
                }
            }
        }

        /**
         * Returns true when other lies at least partly past source in the given direction, judged
         * on the major axis only. For FOCUS_LEFT with source spanning x 100..200 and other x
         * 50..150, 200 > 150 and 100 > 50 both hold, so the result is true. With other at x
         * 150..250 the second test fails.
         */
        @JvmStatic
        fun isBeyondInDirection(direction: Int, source: Rect, other: Rect): Boolean {
            when (direction) {
                View.FOCUS_LEFT ->
                    return (source.right > other.right || source.left >= other.right) && source.left > other.left

                View.FOCUS_UP ->
                    return (source.bottom > other.bottom || source.top >= other.bottom) && source.top > other.top

                View.FOCUS_RIGHT ->
                    return (source.left < other.left || source.right <= other.left) && source.right < other.right

                View.FOCUS_DOWN ->
                    return (source.top < other.top || source.bottom <= other.top) && source.bottom < other.bottom

                else -> {
                    // An unrecognized direction is handed to the helper with this message, and
                    // false is the result only if that call returns; the other direction helpers
                    // below follow the same pattern.
                    okio.a_2.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
        }

        /**
         * Decides whether rect1 beats rect2 as the next focus target by beam alignment. rect1 must
         * overlap source's span on the perpendicular axis and rect2 must not; in every other
         * combination the result is false.
         */
        @JvmStatic
        fun isBetterCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            val rect1InSrcBeam = overlapsInDirection(direction, source, rect1)

            if (!overlapsInDirection(direction, source, rect2) && rect1InSrcBeam) {
                // if rect2 is not in the target direction then rect1 is better.
                when (direction) {
                    // When rect2 does not lie fully past source in the direction, rect1 wins
                    // outright; for FOCUS_LEFT that means rect2.right reaches beyond source.left.
                    View.FOCUS_LEFT -> if (source.left < rect2.right) return true
                    View.FOCUS_UP -> if (source.top < rect2.bottom) return true
                    View.FOCUS_RIGHT -> if (source.right > rect2.left) return true
                    View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true
                    else -> {
                        okio.a_2.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        return false
                    }
                }

                // For FOCUS_LEFT and FOCUS_RIGHT this block is skipped and rect1 wins. For
                // FOCUS_UP and FOCUS_DOWN, rect1 wins only if its gap is smaller than the distance
                // to rect2's far edge, with a floor of 1. Example for FOCUS_UP: source.top 500 and
                // rect1.bottom 450 give a gap of 50, rect2.top 300 gives 200, and 50 < 200 returns
                // true.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT
                ) {
                    val distancesInPerpendicularDirection: Int =
                        gapInDirection(direction, source, rect1)
                    val cornersInPerpendicularDirection: Int

                    when (direction) {
                        View.FOCUS_LEFT ->
                            cornersInPerpendicularDirection = source.left - rect2.left

                        View.FOCUS_UP ->
                            cornersInPerpendicularDirection = source.top - rect2.top

                        View.FOCUS_RIGHT ->
                            cornersInPerpendicularDirection = rect2.right - source.right

                        View.FOCUS_DOWN ->
                            cornersInPerpendicularDirection = rect2.bottom - source.bottom

                        else -> {
                            okio.a_2.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                            return false
                        }
                    }

                    return distancesInPerpendicularDirection < max(
                        1,
                        cornersInPerpendicularDirection
                    )
                }

                return true
            }

            return false
        }

        /**
         * Measures the distance along the direction from source's leading edge to rect1's near
         * edge, clamped to zero when they overlap. For FOCUS_RIGHT with source.right 200,
         * rect1.left 250 gives 50, while rect1.left 180 gives -20, which is clamped to 0.
         */
        @JvmStatic
        fun gapInDirection(direction: Int, source: Rect, rect1: Rect): Int {
            val result: Int

            when (direction) {
                View.FOCUS_LEFT -> result = source.left - rect1.right
                View.FOCUS_UP -> result = source.top - rect1.bottom
                View.FOCUS_RIGHT -> result = rect1.left - source.right
                View.FOCUS_DOWN -> result = rect1.top - source.bottom
                else -> {
                    okio.a_2.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return 0
                }
            }

            return max(0, result)
        }

        /**
         * Returns the offset between the centers on the axis perpendicular to the direction, so
         * horizontal moves compare vertical centers. Source top 0 with height 100 (center 50) and
         * rect1 top 80 with height 40 (center 100) give 50. Odd sizes are halved with integer
         * division.
         */
        @JvmStatic
        fun centerDistanceInDirection(direction: Int, source: Rect, rect1: Rect): Int {
            when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> return abs(
                    source.top + source.height() / 2 -
                            (rect1.top + rect1.height() / 2)
                )

                View.FOCUS_UP, View.FOCUS_DOWN -> return abs(
                    source.left + source.width() / 2 -
                            (rect1.left + rect1.width() / 2)
                )

                else -> {
                    okio.a_2.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return 0
                }
            }
        }

        /**
         * Checks whether dest shares any of src's span on the perpendicular axis. The comparisons
         * are inclusive, so rectangles that only touch count as overlapping, for example
         * src.bottom 100 and dest.top 100 for FOCUS_LEFT.
         */
        @JvmStatic
        fun overlapsInDirection(direction: Int, src: Rect, dest: Rect): Boolean {
            when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    return dest.bottom >= src.top && dest.top <= src.bottom

                View.FOCUS_UP, View.FOCUS_DOWN ->
                    return dest.right >= src.left && dest.left <= src.right

                else -> {
                    okio.a_2.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
        }

        /**
         * Maps a single flag bit to its bit position: 0x001 gives 0, 0x040 gives 6 and 0x200 gives
         * 9. Zero, combined flags such as 0x003 and higher bits match no branch and go to the
         * helper with the flag in the message.
         */
        @JvmStatic
        fun flagToIndex(flag: Int): Int {
            when (flag) {
                0x001 -> return 0
                0x002 -> return 1
                0x004 -> return 2
                0x008 -> return 3
                0x010 -> return 4
                0x020 -> return 5
                0x040 -> return 6
                0x080 -> return 7
                0x100 -> return 8
                0x200 -> return 9
                else -> {
                    okio.a_2.throwIllegalArgumentMessage(
                        com.mbridge.msdk.dycreator.baseview.a_2.h(
                            "type needs to be >= FIRST and <= LAST, type=",
                            flag
                        )
                    )
                    return 0
                }
            }
        }

        /**
         * Blends color1 toward color2 by ratio, interpolating RGB in linear light rather than on
         * sRGB values, while alpha is interpolated directly. Ratios at or below 0, or equal
         * colors, return color1 unchanged, and ratios at or above 1 return color2, so the
         * conversions are skipped at both ends.
         */
        @JvmStatic
        fun blendColors(ratio: Float, color1: Int, color2: Int): Int {
            if (color1 == color2 || ratio <= 0f) return color1
            if (ratio >= 1f) return color2

            // Extract ARGB components and convert colors to linear space
            val alpha1 = (color1 shr 24 and 0xFF) / 255f
            // Masking with 0xFF after each shift keeps every channel in 0..255 before the
            // division, so a color whose top alpha bit makes the Int negative still yields a
            // positive channel.
            val red1 = srgbToLinear((color1 shr 16 and 0xFF) / 255f)
            val green1 = srgbToLinear((color1 shr 8 and 0xFF) / 255f)
            val blue1 = srgbToLinear((color1 and 0xFF) / 255f)
            val red2 = srgbToLinear((color2 shr 16 and 0xFF) / 255f)
            val green2 = srgbToLinear((color2 shr 8 and 0xFF) / 255f)
            val blue2 = srgbToLinear((color2 and 0xFF) / 255f)

            // Interpolate in linear space
            val interpolatedAlpha = MathUtils.interpolate((color2 shr 24 and 0xFF) / 255f, alpha1, ratio, alpha1)
            val interpolatedRed = MathUtils.interpolate(red2, red1, ratio, red1)
            val interpolatedGreen = MathUtils.interpolate(green2, green1, ratio, green1)
            val interpolatedBlue = MathUtils.interpolate(blue2, blue1, ratio, blue1)

            // Convert back to sRGB and combine into a single integer
            val red = linearToSrgb(interpolatedRed) * 255f
            val green = linearToSrgb(interpolatedGreen) * 255f
            val blue = linearToSrgb(interpolatedBlue) * 255f
            // Each channel is rounded back to 0..255 and packed as ARGB; shifting alpha by 24
            // gives a negative Int for alpha above 127, which is the normal form for such colors.
            return Math.round(interpolatedAlpha * 255f) shl 24 or (Math.round(red) shl 16) or (Math.round(green) shl 8) or Math.round(blue)
        }

        /**
         * Applies the sRGB encoding curve: a linear segment up to 0.0031308, then 1.055 times the
         * value raised to 1/2.4, minus 0.055, with those constants written at float precision. For
         * example, 0.5 maps to about 0.735.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (value.toDouble().pow(0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        /**
         * Applies the inverse curve: values up to 0.04045 are divided by 12.92, and larger ones
         * use ((v + 0.055) / 1.055) raised to 2.4. So 0.5 maps to about 0.214 and 1 maps to 1.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) value / 12.92f else ((value + 0.055f) / 1.055f).toDouble()
                .pow(2.4f.toDouble()).toFloat()
        }

        /**
         * Fills an autofill ViewStructure for one UI node in two passes over semantics. The node's
         * own properties decide type, role, focus, click and editing flags. Disabled and text come
         * from a configuration that can also include merged descendants. The order of the
         * setClassName calls at the end matters, since the last one wins.
         */
        @JvmStatic
        fun populateAutofillStructure(
            structure: ViewStructure,
            root: UiNode,
            info: AutofillId,
            name: String,
            autofillManager: AutofillCoordinator
        ) {
            // 1 and 2 are View.AUTOFILL_TYPE_TEXT and View.AUTOFILL_TYPE_TOGGLE. The text type is
            // kept only when contentDataType or setText appears among the node's own semantics.
            var autofillType: Int? = 1
            var values: ContentDataType? = null
            var enableAutofill = false
            var textEntered: ToggleState? = null
            var masks: ContentType? = null
            var hintSelected: Boolean? = null
            var role: RoleType? = null
            var sensitiveData = false
            var maxLength: Int? = null
            var editTextValue: StyledText? = null

            // Walk the node's own semantics properties; each metadata word describes 8 slots
            val ownProperties = root.collapsedConfig()?.properties
            if (ownProperties != null) {
                val keys = ownProperties.keys
                val entries = ownProperties.values
                val metadata = ownProperties.metadata
                // Only groups 0 through metadata.size - 2 are scanned, so a metadata array shorter
                // than two words means no property is read.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A word for which the mask expression equals the mask is skipped without
                        // inspecting its slots. Inside a scanned word, a slot counts as filled
                        // when its low byte is below 128, and the word is shifted right by 8 after
                        // each slot.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastGroup and 7 for lastGroup.
                            // With group 0 and lastGroup 2, (0 - 2).inv() is 1 and ushr 31 gives
                            // 0. At group == lastGroup, 0.inv() is -1 and ushr 31 gives 1, which
                            // also ends the loop after that group.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0..<count) {
                                if ((slots and 0xffL) < 128L) {
                                    // Keys and values share one index, group * 8 + slot; for
                                    // example, group 2, slot 3 reads entry 19.
                                    val index = (group shl 3) + slot
                                    val value = entries[index]
                                    // The values of password and of the click, long-click, focus
                                    // and setText actions are never read, since their presence
                                    // alone sets a flag. contentDataType is later tested only for
                                    // null.
                                    when (keys[index] as SemanticsKey) {
                                        SemanticsKeys.contentDataType ->
                                            values = value as ContentDataType

                                        SemanticsKeys.contentDescription -> {
                                            // Only the first description in the list is reported,
                                            // and an empty list leaves the structure untouched.
                                            val description = (value as List<*>).firstOrNull() as String?
                                            if (description != null) {
                                                structure.setContentDescription(description)
                                            }
                                        }

                                        SemanticsKeys.contentType ->
                                            masks = value as ContentType

                                        SemanticsKeys.editableText ->
                                            editTextValue = value as StyledText

                                        SemanticsKeys.focused ->
                                            structure.setFocused(value as Boolean)

                                        SemanticsKeys.maxTextLength ->
                                            maxLength = value as Int

                                        SemanticsKeys.password ->
                                            sensitiveData = true

                                        SemanticsKeys.role ->
                                            role = value as RoleType

                                        SemanticsKeys.selected ->
                                            hintSelected = value as Boolean

                                        SemanticsKeys.toggleableState ->
                                            textEntered = value as ToggleState

                                        SpeakingTestEffect.onClick ->
                                            structure.setClickable(true)

                                        SpeakingTestEffect.onLongClick ->
                                            structure.setLongClickable(true)

                                        SpeakingTestEffect.requestFocus ->
                                            structure.setFocusable(true)

                                        SpeakingTestEffect.setText ->
                                            enableAutofill = true
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            // Merge the semantics of descendants into a copy of the node's configuration
            var merged = root.collapsedConfig()
            // Merging happens only for a merging, non-clearing configuration; otherwise merged
            // stays the node's own configuration, or null, and the second pass reads that.
            if (merged != null && merged.isMerging && !merged.isClearing) {
                merged = merged.copy()
                val stack: ObjectList<UiNode> =
                    ObjectList<UiNode>((root.children() as VectorList).content.size)
                stack.addAll(root.children())
                // The walk is depth-first, removing the last element as a stack. A child with no
                // configuration, or with its own merging configuration, is skipped together with
                // its whole subtree. A clearing child is merged, but its descendants are not
                // pushed.
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1)
                    val childConfig = child.collapsedConfig()
                    if (childConfig != null && !childConfig.isMerging) {
                        merged.mergeChild(childConfig)
                        if (!childConfig.isClearing) stack.addAll(child.children())
                    }
                }
            }

            // The second pass uses the same slot layout as the first but reads only disabled and
            // text, so a merging node reports the combined text of the descendants merged above.
            var textList: List<*>? = null
            val mergedProperties = merged?.properties
            if (mergedProperties != null) {
                val keys = mergedProperties.keys
                val entries = mergedProperties.values
                val metadata = mergedProperties.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0..<count) {
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val value = entries[index]
                                    val semanticsKey = keys[index] as SemanticsKey
                                    if (semanticsKey == SemanticsKeys.disabled) {
                                        structure.setEnabled(false)
                                    } else if (semanticsKey == SemanticsKeys.text) {
                                        textList = value as List<*>
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            // Semantics id of the node, or -1 when it has no parent info
            var identifier: Int? = root.semanticsId
            if (root.parentInfo() == null) {
                identifier = null
            }
            val id = identifier ?: -1

            // Set autofill-related properties
            structure.setAutofillId(info, id)
            structure.setId(id, name, null, null)

            // A node whose semantics hold toggleableState but neither setText nor contentDataType
            // gets type 2. A node with none of the three gets no autofill type at all.
            if (values == null && !enableAutofill) {
                autofillType = if (textEntered != null) 2 else null
            }

            if (autofillType != null) {
                structure.setAutofillType(autofillType)
            }

            // Set autofill hints if provided
            if (masks != null) {
                // The hint array comes from c_2.p on the content type and is set only when that
                // call returns non-null.
                val hints = c_2.p(masks)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }

            // Report the node's bounds
            autofillManager.boundsTracker.withBounds(root.semanticsId, ViewStructureDimensLambda(structure, 0))

            // Set additional properties based on semantics
            if (hintSelected != null) {
                structure.setSelected(hintSelected)
            }

            // Toggle state decides checked ahead of selected. A node with only selected = true is
            // both selected and checked, while one with toggleableState Off is unchecked whatever
            // selected holds.
            if (textEntered != null) {
                structure.setCheckable(true)
                structure.setChecked(textEntered == ToggleState.On)
            } else if (hintSelected != null) {
                structure.setCheckable(true)
                structure.setChecked(hintSelected)
            }

            // Check for sensitive data
            val hintText = c_2.p(ContentTypes.password)!!.first()
            val contentHints = if (masks != null) c_2.p(masks) else null
            val hasPasswordHint = contentHints != null && hintText in contentHints
            val isSensitive = sensitiveData || hasPasswordHint

            if (isSensitive) {
                structure.setDataIsSensitive(true)
            }

            // Visibility follows the node's outer layer: INVISIBLE when isTransparent returns
            // true, VISIBLE otherwise.
            structure.setVisibility(
                if ((root.nodes.outerLayer as NodeLayer).isTransparent()) View.INVISIBLE
                else View.VISIBLE
            )

            // Add text-based properties
            if (textList != null) {
                // Every entry's value is followed by a newline, so entries Hi and there become
                // "Hi\nthere\n", with a trailing newline.
                val size = textList.size
                var combined = ""
                for (i in 0..<size) {
                    val item = textList[i] as StyledText
                    combined = combined + item.value + '\n'
                }
                structure.setText(combined)
                structure.setClassName("android.widget.TextView")
            }

            // Class names are overwritten in the order TextView, ImageView, EditText. A childless
            // node with a role reports ImageView even when it has text, and a node with setText
            // reports EditText over both.
            if ((root.children() as VectorList).isEmpty() && role != null) {
                structure.setClassName("android.widget.ImageView")
            }

            if (enableAutofill) {
                structure.setClassName("android.widget.EditText")
                // ViewStructure.setMaxTextLength exists only from API 28, hence the version guard.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength)
                }
                if (editTextValue != null) {
                    structure.setAutofillValue(AutofillValue.forText(editTextValue.value))
                }

                // The password input type is set only for editable nodes; a sensitive node without
                // setText gets only setDataIsSensitive.
                if (isSensitive) {
                    structure.setInputType(
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    )
                }
            }
        }

        /**
         * Shows MicPermissionContent inside DialogHost, with onPermissionGranted as DialogHost's
         * first argument. parent must be a t_2, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun renderComposable(
            onDismiss: () -> Unit,
            onPermissionGranted: () -> Unit,
            parent: androidx.compose.runtime.m_2?,
            updateCount: Int
        ) {
            val composer = parent as t_2

            composer.X(-518692562)

            // dirty merges the caller's updateCount with two bits per lambda, chosen by
            // composer.h: 0x4 or 0x2 for onDismiss, and 0x20 or 0x10 for onPermissionGranted. With
            // updateCount 0 and h returning false for both, dirty is 0x12, (0x12 and 0x13) equals
            // 0x12, and N receives false as its second argument.
            val dirty = updateCount or (if ((composer.h(onDismiss))) 0x00000004 else 0x00000002) or

                    (if ((composer.h(onPermissionGranted))) 0x00000020 else 0x00000010)

            if (composer.N(dirty and 0x00000001, (dirty and 0x00000013) != 0x00000012)) {

                // The last argument ORs 0x1b0 with dirty shifted down by 3 and masked to bits 1 to
                // 3; dirty 0x24 gives 0x4, so 0x1b4 is passed.
                DialogHost.show(
                    onPermissionGranted,
                    DialogOptions(4),
                    LambdaFactory.create(
                        -581575547,
                        @Composable { MicPermissionContent(onDismiss, onPermissionGranted) },
                        composer
                    ),
                    composer,
                    0x000001b0 or ((dirty shr 3) and 0x0000000e)
                )

            } else {
                composer.Q()
            }


            // When composer.r() returns non-null, its d field is set to a lambda. That lambda
            // calls this function again with the same callbacks, the composer it receives, and
            // c0_2.D applied to updateCount with its lowest bit set.
            val endRestartGroup = composer.r()

            if (endRestartGroup != null) {
                endRestartGroup.d =
                    { c, _ -> renderComposable(onDismiss, onPermissionGranted, c, c0_2.D(updateCount or 1)) }
            }
        }

        /**
         * Prepares the command, runs step once and discards its result. use closes the statement
         * even when step throws, and the exception still reaches the caller.
         */
        @JvmStatic
        fun editAndCommit(mutation: DatabaseConnection, command: String) {
            mutation.prepare(command).use { statement ->
                statement.step()
            }
        }

        /**
         * Builds the message for a failed position or range check, and is reached only after the
         * caller has found the index out of range. A negative index is reported first. A negative
         * size goes to the helper and yields null if that call returns. Any other case is worded
         * as greater than size without testing it.
         */
        @JvmStatic
        fun indexErrorMessage(index: Int, size: Int, desc: String?): String? {
            return when {
                index < 0 -> {
                    AdEventTracker.format("%s (%s) must not be negative", desc, index)
                }

                size < 0 -> {
                    okio.a_2.throwIllegalArgumentMessage(com.mbridge.msdk.dycreator.baseview.a_2.h("negative size: ", size))
                    null
                }

                else -> {
                    // index > size
                    AdEventTracker.format("%s (%s) must not be greater than size (%s)", desc, index, size)
                }
            }
        }

        /**
         * Submits work to collector and returns at once, without waiting for it. The returned
         * WorkLauncher pairs a state built from WorkLauncher.defaultState with a CompleterFuture.
         * The submitted z8_2 receives that same state and Completer, along with connection, query,
         * block and the value 6.
         */
        @JvmStatic
        fun executeAsync(
            connection: WorkLauncher,
            query: String?,
            collector: TaskExecutor,
            block: Function0<Unit?>
        ): WorkLauncher {
            val state = j0_2(WorkLauncher.defaultState)
            // The Completer is wired before submission: its cancellationFuture is a fresh
            // SettableFuture and its future is the CompleterFuture handed back to the caller, so
            // the task and the caller hold the same future.
            val ref = Completer()
            ref.cancellationFuture = SettableFuture()
            val createResultColumnIndices = CompleterFuture(ref)
            ref.future = createResultColumnIndices
            // tag holds StringHelper's class while execute runs and becomes Unit once execute
            // returns without throwing.
            ref.tag = StringHelper::class.java
            try {
                collector.execute(
                    z8_2(
                        connection,
                        query,
                        block,
                        state,
                        ref,
                        6
                    )
                )
                ref.tag = Unit
            } catch (th: Exception) {
                // If execute throws, the exception is set on the future's delegate, so the caller
                // sees the failure through the returned WorkLauncher rather than from this call.
                createResultColumnIndices.delegate.setException(th)
            }

            return WorkLauncher(state, createResultColumnIndices)
        }

        /**
         * Valid element indices run from 0 to size - 1, so index 3 with size 3 throws
         * IndexOutOfBoundsException with the must-be-less-than-size message. A negative index is
         * reported before size is checked. A negative size with a non-negative index goes to the
         * helper, and the function returns if that call returns.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    okio.a_2.throwIllegalArgumentMessage(com.mbridge.msdk.dycreator.baseview.a_2.h("negative size: ", size))
                    return
                }
                message = AdEventTracker.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = AdEventTracker.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Unlike checkElementIndex, an index equal to size passes here, so index 3 with size 3 is
         * accepted; an out-of-range value passes the message from indexErrorMessage to a_2.p.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            com.mbridge.msdk.playercommon.exoplayer2.util.a_2.p(indexErrorMessage(index, size, "index"))
        }

        /**
         * Reads a model configuration in which use_case, asset_uri, version_id and thresholds are
         * required, while rules_uri may be absent, in which case optString returns the null given
         * to it. A missing required key, or any other Exception in the outer block, makes the
         * result null instead of propagating.
         */
        @JvmStatic
        fun parseUseCaseConfig(jsonObject: JSONObject?): ModelConfig? {
            var config: ModelConfig? = null
            if (jsonObject == null) return null
            try {
                val useCase = jsonObject.getString("use_case")
                val assetBaseUrl = jsonObject.getString("asset_uri")
                val rulesGCSPrefixUrl = jsonObject.optString("rules_uri", null)
                val versionId = jsonObject.getInt("version_id")
                val manager = ModelManager.instance
                val thresholdsArray = jsonObject.getJSONArray("thresholds")
                val set = AnrLogFilter.flaggedObjects
                var thresholdsList: FloatArray? = null
                // Threshold parsing is skipped, leaving thresholdsList null, when
                // AnrLogFilter.flaggedObjects holds the ModelManager class or the current
                // instance. A Throwable while parsing is passed to AnrLogFilter.handle with the
                // instance or the class, and also yields null.
                if (!set.contains(ModelManager::class.java)) {
                    try {
                        if (!set.contains(manager) && thresholdsArray != null) {
                            try {
                                val parsed = FloatArray(thresholdsArray.length())
                                thresholdsList = parsed
                                val length = thresholdsArray.length()
                                for (i in 0..<length) {
                                    // A JSON null element makes getString throw JSONException,
                                    // which is swallowed and leaves 0 at that position. A
                                    // non-numeric string such as x makes toFloat throw
                                    // NumberFormatException, which escapes this catch and drops
                                    // the whole array in the Throwable handler. The array "0.5",
                                    // 0.7 parses to 0.5 and 0.7.
                                    try {
                                        val str = thresholdsArray.getString(i)
                                        parsed[i] = str.toFloat()
                                    } catch (ignored: JSONException) {
                                    }
                                }
                            } catch (th2: Throwable) {
                                AnrLogFilter.handle(manager, th2)
                                thresholdsList = null
                            }
                        }
                    } catch (th3: Throwable) {
                        AnrLogFilter.handle(ModelManager::class.java, th3)
                        thresholdsList = null
                    }
                }

                config = ModelConfig(
                    Objects.requireNonNull(useCase),
                    Objects.requireNonNull(assetBaseUrl),
                    rulesGCSPrefixUrl,
                    versionId,
                    thresholdsList
                )
            } catch (e: Exception) {
            }
            return config
        }

        /**
         * Unwraps NullableDescriptor layers recursively until a ContextDescriptor supplies its
         * kClass; any other descriptor kind gives null.
         */
        @JvmStatic
        fun getKClass(elementDescriptor: SerialDescriptor): ClassType? {
            if (elementDescriptor is ContextDescriptor) {
                return elementDescriptor.kClass
            }
            return if (elementDescriptor is NullableDescriptor) getKClass(elementDescriptor.original) else null
        }

        /**
         * Deletes files in the model directory whose names start with the use case but not with
         * useCase_versionId. The current file is then either passed to pipeline.b or downloaded
         * into place. For use case chat and version 3, chat_2 is deleted and chat_3 is kept.
         */
        @JvmStatic
        fun cacheAndDownload(config: ModelConfig, callback: ArrayList<*>) {
            val useCase = config.useCase
            val versionId = config.versionId

            val cacheDir: File? = ModelFiles.directory()
            if (cacheDir != null) {
                val cachedFiles = cacheDir.listFiles()
                if (!cachedFiles.isNullOrEmpty()) {
                    val currentFilePrefix = "${useCase}_${versionId}"

                    for (file in cachedFiles) {
                        val fileName = file.name
                        if (fileName.startsWith(useCase) && !fileName.startsWith(
                                currentFilePrefix
                            )
                        ) file.delete()
                    }
                }
            }

            val cachedFileName = "${useCase}_${versionId}"
            val modelUri = config.assetUri
            val pipeline = com.applovin.impl.sdk.ad.f_2(callback, 20)
            val cachedModel = File(ModelFiles.directory(), cachedFileName)

            // A null asset URI or an existing file sends cachedModel straight to pipeline.b
            // without a download, even when the file is absent in the null-URI case. Otherwise
            // ModelDownloadTask gets the URI, the target file and the pipeline, and runs with an
            // empty String varargs array.
            if (modelUri == null || cachedModel.exists()) {
                pipeline.b(cachedModel)
            } else {
                ModelDownloadTask(modelUri, cachedModel, pipeline).execute(*arrayOfNulls<String>(0))
            }
        }

        /**
         * Checks a range where index is the start, size the end and array the length; it passes
         * when 0 <= start <= end <= length. Start 2, end 5, length 4 reports the end index. Start
         * 3, end 1, length 5 reports the end as less than the start. A bad start is reported
         * before a bad end.
         */
        @JvmStatic
        fun checkFromToIndex(index: Int, size: Int, array: Int) {
            if (index < 0 || size < index || size > array) {
                throw IndexOutOfBoundsException(
                    if (index < 0 || index > array) {
                        indexErrorMessage(index, array, "start index")
                    } else if (size < 0 || size > array) {
                        indexErrorMessage(size, array, "end index")
                    } else {
                        AdEventTracker.format(
                            "end index (%s) must not be less than start index (%s)",
                            size,
                            index
                        )
                    }
                )
            }
        }

        /**
         * Builds a shimmer-wrapped skeleton of an ad layout and returns it with the height to
         * reserve. Fallbacks come in three levels: the given layout first, then
         * R.layout.layout_native_shimmer_default if anything in the first try throws, then a plain
         * 200-pixel block if that also fails.
         */
        @JvmStatic
        fun createShimmerPlaceholder(context: Context, layoutResId: Int): ShimmerResult {
            var measuredHeight = 0
            val shimmerLayout = ShimmerFrameLayout(context)
            var actualLayoutHeight = LayoutParams.WRAP_CONTENT
            shimmerLayout.setLayoutParams(
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )

            val b1 = shimmerLayout.b
            val valueAnimator = b1.e
            // The animator at shimmerLayout.b.e is started only when it exists, is not already
            // started and b.callback is non-null.
            if (!(valueAnimator == null || valueAnimator.isStarted || b1.callback == null)) {
                b1.e.start()
            }

            try {
                val dynamicLayout = LayoutInflater.from(context).inflate(layoutResId, null, false)

                // A native ad layout takes its height from its first child
                val viewGroup =
                    if (dynamicLayout is ViewGroup) dynamicLayout else null
                if (viewGroup != null) {
                    // The height comes from the first child's layout params only for ViewGroups
                    // whose simple class name contains NativeAdView, and other layouts keep
                    // WRAP_CONTENT. A first child declared 300 pixels high makes both the shimmer
                    // frame and the content 300 high.
                    if (viewGroup.javaClass.simpleName.contains("NativeAdView") && viewGroup.childCount > 0) {
                        val mediaView = viewGroup.getChildAt(0)

                        if (mediaView != null) {
                            val layoutParams = mediaView.layoutParams
                            if (layoutParams != null) {
                                actualLayoutHeight = layoutParams.height
                            }
                        }
                    }
                }

                // Detach the first child of a native ad layout, otherwise the inflated view itself
                var contentView = dynamicLayout
                val group =
                    if (dynamicLayout is ViewGroup && dynamicLayout.javaClass.simpleName.contains("NativeAdView") && dynamicLayout.childCount > 0) dynamicLayout else null
                val mediaView = group?.getChildAt(0)
                // The child is removed from its parent because a view can have only one parent,
                // and addView below throws otherwise. Inflating with a null root leaves the
                // inflated view itself without a parent.
                if (mediaView != null) {
                    if (mediaView.parent is ViewGroup) {
                        (mediaView.parent as ViewGroup).removeView(mediaView)
                    }
                    contentView = mediaView
                } else if (contentView.parent is ViewGroup) {
                    (contentView.parent as ViewGroup).removeView(contentView)
                }

                applyPlaceholderStyle(contentView)

                val lp = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    actualLayoutHeight
                )
                shimmerLayout.setLayoutParams(lp)
                contentView.setLayoutParams(
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        actualLayoutHeight
                    )
                )

                // Add content to shimmer frame
                shimmerLayout.addView(contentView)

                // MATCH_PARENT is returned as the height itself, so callers receive -1 in that
                // case. WRAP_CONTENT and fixed heights take the measuring path, at most
                // screen-width wide with unbounded height, and the content's natural height is
                // returned.
                if (actualLayoutHeight == LayoutParams.MATCH_PARENT) {
                    measuredHeight = LayoutParams.MATCH_PARENT
                } else {
                    val width = context.resources.displayMetrics.widthPixels
                    val widthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
                    val heightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

                    // Measure the actual content view
                    contentView.measure(widthMeasureSpec, heightMeasureSpec)
                    measuredHeight = contentView.measuredHeight
                }
            } catch (e: Exception) {
                // Any exception in the try above lands here, whether from inflation, styling,
                // adding or measuring.
                try {
                    val defaultLayout =
                        LayoutInflater.from(context).inflate(
                            R.layout.layout_native_shimmer_default,
                            null,
                            false
                        )

                    shimmerLayout.addView(defaultLayout)

                    // Measure the default layout
                    val width = context.resources.displayMetrics.widthPixels
                    val widthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
                    val heightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

                    defaultLayout.measure(widthMeasureSpec, heightMeasureSpec)
                    measuredHeight = defaultLayout.measuredHeight
                } catch (e2: Exception) {
                    // As a last resort, a 200-pixel view is filled with the same color as the
                    // container background in applyPlaceholderStyle, and 200 is returned as the
                    // height.
                    val fallbackView = View(context)
                    fallbackView.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        200
                    )
                    fallbackView.setBackgroundColor(-2039584)
                    shimmerLayout.addView(fallbackView)
                    measuredHeight = 200
                }
            }

            // Return the shimmer-wrapped view and its measured height
            return ShimmerResult(shimmerLayout, measuredHeight)
        }

        /**
         * A new drawable is returned on every call, so each view owns its own instance rather than
         * sharing bounds and state with other views.
         */
        @JvmStatic
        fun createPlaceholderDrawable(): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.setColor(-4144960) // Darker gray
            drawable.cornerRadius = 8f
            return drawable
        }

        /**
         * Throws ClassCastException with reference.b() in the message when reference.e(value)
         * returns false. A type that is not an i_2 fails earlier, at the cast, also with
         * ClassCastException.
         */
        @JvmStatic
        fun checkValueCast(type: ClassType, value: Any?) {
            val reference = type as kotlin.jvm.internal.i_2
            if (!reference.e(value)) {
                throw ClassCastException("Value cannot be cast to " + reference.b())
            }
        }

        /**
         * Creates a dynamic proxy implementing only clazz, defined through ViewUtils' class
         * loader, with every interface call routed to handler; a null handler returns null.
         * Proxy.newProxyInstance throws IllegalArgumentException unless clazz is an interface
         * visible to that loader.
         */
        @JvmStatic
        fun createProxy(clazz: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) return null
            val loader = ViewUtils::class.java.classLoader
            val proxyInstance = Proxy.newProxyInstance(loader, arrayOf(clazz), handler)
            return clazz.cast(proxyInstance)
        }

        /**
         * Keeps only the spec's id and generation in the key.
         */
        @JvmStatic
        fun toInfo(other: TaskSpec): TaskKey {
            return TaskKey(other.id, other.generation)
        }
    }
}
