/*
 * Collects unrelated static helpers in the companion of an abstract class whose five abstract
 * members subclasses supply. The Compose helpers gate and animate content, pad for navigation bars
 * and host a banner view, while the view helpers locate or create an overlay child, find the
 * nearest ViewGroup, explain why a view is not visible and add a bottom divider. The listener
 * release in i and the holder lookup in n share one piece of state: a ListenerHolder stored as a
 * view tag, which n creates on first access. The remaining helpers cast serialization codecs to
 * their Json forms, build Firebase library version components, halve packed float pairs, read a
 * stream fully, attach text spans from Compose units and mix hash bits. a_5 must be assigned
 * elsewhere before anything reads it.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Typeface
import android.os.LocaleList
import android.text.InputFilter
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.call
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.view.allViews
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.landelor.speaklanguage.ailanguagechat.R
import composables.rememberContentState
import checks.Failures
import gate.ContentGate
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import overlay.OverlayView
import pooling.ListenerHolder
import source.ContentSource
import state.ContentState

/**
 * Subclasses supply these five operations, and every helper below lives in the companion, so none
 * of them needs an instance.
 */
abstract class d_2 {
    abstract fun s(visible: Boolean)
    abstract fun o(lines: Int)
    abstract fun m(filters: Array<InputFilter>): Array<InputFilter>
    abstract fun p(typeface: Typeface, boolean: Boolean)
    abstract fun u(flag: Boolean)

    companion object {

        // Nothing in this class assigns it, and reading it before some caller does throws
        // UninitializedPropertyAccessException.
        lateinit var a_5: FirebaseAnalytics

        /**
         * Shows the given content with a fade and vertical slide animation,
         * unless the content gate blocks it.
         */
        @Composable
        @JvmStatic
        fun a(state: ContentState, modifier: Modifier = Modifier) {
            ContentGate.instance.check()
            // The early return comes before remember, so a blocked composition keeps no state, and
            // a later unblocked one starts again from visible = true.
            if (ContentGate.isBlocked()) {
                return
            }
            // Starting at true means the content appears on the first frame without an enter
            // animation, and it animates out only if shouldShow returns false.
            val visible = remember { mutableStateOf(true) }
            // Keyed on Unit, the effect reads shouldShow once each time this enters the
            // composition, so later changes in its answer are not picked up here.
            LaunchedEffect(Unit) {
                visible.value = state.shouldShow()
            }
            // The { it } offsets use the full content height, so the content slides in from below
            // its own bottom edge and back out there over 200 ms, while the fades use their
            // default spec.
            AnimatedVisibility(
                visible = visible.value,
                modifier = modifier,
                enter = fadeIn() + slideInVertically(animationSpec = tween(200)) { it },
                exit = fadeOut() + slideOutVertically(animationSpec = tween(200)) { it },
            ) {
                state.Content()
            }
        }

        @Composable
        @JvmStatic
        fun b(
            source: ContentSource,
            key: String,
            state: ContentState = rememberContentState(source, key),
        ) {
            // Delegates with a plain Modifier, so callers of b cannot pass a custom modifier, and
            // a caller-supplied state replaces the one from rememberContentState.
            a(state, Modifier)
        }

        @JvmStatic
        fun f(
            dividerView: View,
            dividerHeight: Int,
            frameLayout: FrameLayout?,
        ) {
            // layoutParams is null exactly when frameLayout is null, which is why the !! below
            // cannot fail; the divider spans the full width, is dividerHeight pixels tall and sits
            // at the bottom centre.
            val layoutParams = frameLayout?.let {
                FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                    dividerHeight
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            }
            if (layoutParams != null) {
                frameLayout!!.addView(dividerView, layoutParams)
                Log.d("BannerAdAdapter", "Add bottom divider")
            } else {
                Log.d("BannerAdAdapter", "Can not bottom divider")
            }
        }

        /**
         * Returns a human-readable reason if the view is NOT visible on screen,
         * or null if it IS visible.
         */
        @JvmStatic
        fun c(view: View): String? {
            // The checks run in order and the first hit wins, so a detached view with alpha 0
            // reports notAttached, and alpha is examined only once visibility is VISIBLE. Parent
            // visibility and on-screen bounds are not checked, so null only means the view itself
            // is attached, VISIBLE and not fully transparent.
            return when {
                !view.isAttachedToWindow -> "notAttached"
                view.visibility == View.GONE -> "viewGone"
                view.visibility == View.INVISIBLE -> "viewInvisible"
                view.visibility != View.VISIBLE -> "viewNotVisible"
                view.alpha == 0f -> "viewAlphaZero"
                else -> null
            }
        }



        /**
         * Searches the children of the given ViewGroup for an existing `OverlayView`.
         * If one is found, returns it. If not, creates a new `OverlayView`,
         * attaches it to the ViewGroup, and returns the new instance.
         */
        @JvmStatic
        fun d(composeContainer: ViewGroup): OverlayView {
            // 1) Check if it already exists as a child
            for (index in 0 until composeContainer.childCount) {
                // Only direct children are scanned and the first OverlayView wins, so repeated
                // calls return the same overlay instead of stacking new ones. A newly added
                // overlay goes last, which draws it above the existing children, and it gets the
                // container's default layout params.
                val child = composeContainer.getChildAt(index)
                if (child is OverlayView) {
                    return child
                }
            }

            // 2) Not found, so create a new one
            val newOverlay = OverlayView(composeContainer.context)

            // 3) Add to the composeContainer
            composeContainer.addView(newOverlay)

            // 4) Return the newly created overlay
            return newOverlay
        }


        @JvmStatic
        fun e(currentView: View): ViewGroup? {
            // A ViewGroup argument is returned as is; otherwise the loop climbs the parents, so a
            // TextView inside a LinearLayout yields that LinearLayout. A parent that is not a View
            // ends the search, as at the root of an attached hierarchy or when a detached view has
            // a null parent.
            var view: View = currentView
            while (true) {
                when (view) {
                    is ViewGroup -> return view

                    else -> {
                        // If it's not a ViewGroup, go to its parent
                        val parentView = view.parent
                        if (parentView !is View) {
                            // null is returned only if Failures.fail returns instead of throwing.
                            Failures.fail(
                                view,
                                ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?",
                                "Couldn't find a valid parent for "
                            )
                            return null
                        }
                        view = parentView
                    }
                }
            }
        }

        @JvmStatic
        fun g(decoder: Decoder): JsonDecoder? {
            // The safe cast keeps a non-Json decoder from throwing ClassCastException here and
            // sends it to Failures.illegalState with its runtime class in the message; h below
            // treats encoders the same way.
            val jsonDecoder = decoder as? JsonDecoder
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            Failures.illegalState(
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
            )
            return null
        }

        @JvmStatic
        fun h(encoder: Encoder): JsonEncoder? {
            val jsonEncoder = encoder as? JsonEncoder
            if (jsonEncoder != null) {
                return jsonEncoder
            }
            Failures.illegalState(
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
            )
            return null
        }

        /**
         * Notifies the pooling listeners of the view and all its descendants,
         * last registered first.
         */
        @JvmStatic
        fun i(view: View) {
            // allViews yields the view itself and then every descendant. Calling n on each one
            // also attaches an empty ListenerHolder to any view in the tree that lacked one.
            for (child in view.allViews) {
                val listeners = n(child).listeners
                for (lastIndex in listeners.lastIndex downTo 0) {
                    listeners[lastIndex].onRelease()
                }
            }
        }

        @JvmStatic
        fun j(name: String, version: String): Component<*> {
            // These are thin wrappers over Firebase's LibraryVersionComponent: j fixes the version
            // string now, while k lets the extractor derive it from a Context when the component
            // is resolved.
            return LibraryVersionComponent.create(name, version)
        }

        @JvmStatic
        fun k(name: String, extractor: LibraryVersionComponent.VersionExtractor<Context>): Component<*> {
            return LibraryVersionComponent.fromContext(name, extractor)
        }

        /** Halves both floats packed into the given value. */
        @JvmStatic
        fun l(packed: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits the second. Masking the
            // low half with 0xffffffffL stops sign extension of a negative bit pattern from
            // overwriting the high half. Example: the floats 4f and 2f (0x40800000, 0x40000000)
            // become 2f and 1f, giving 0x400000003F800000.
            val halfFirst = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val halfSecond = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val firstBits = halfFirst.toRawBits().toLong()
            return (halfSecond.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        @JvmStatic
        fun n(view: View): ListenerHolder {
            // The holder is created once per view and stored under a resource-id tag, so every
            // later call returns the same instance, and listeners added to it stay with the view.
            var tag = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (tag == null) {
                tag = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, tag)
            }
            return tag
        }

        @JvmStatic
        @Throws(IOException::class)
        fun q(stream: FileInputStream): ByteArray {
            // The buffer's capacity starts at the larger of 8192 and available(). The loop ends
            // only when read returns -1, so a zero-byte read just loops again. The stream is left
            // open for the caller, and any IOException from read propagates.
            val output = ByteArrayOutputStream(maxOf(8192, stream.available()))
            val buffer = ByteArray(8192)
            var read = stream.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = stream.read(buffer)
            }
            return output.toByteArray()
        }

        /** Resolves a line height to pixels relative to the given font size. */
        @JvmStatic
        fun r(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
            val multiplier: Float
            if (lineHeight.type == TextUnitType.Sp) {
                // Up to a font scale of 1.05, an Sp line height converts straight to pixels. Above
                // that, the line height becomes a ratio of the font size in sp so it grows with
                // the text: 24.sp against a font that resolves to 16.sp gives 1.5, which is then
                // multiplied by the pixel font size.
                if (!(density.fontScale > 1.05)) {
                    return with(density) { lineHeight.toPx() }
                }
                val fontSizeSp = with(density) { fontSize.toSp() }
                multiplier = lineHeight.value / fontSizeSp.value
            } else {
                // Em is already a ratio, so 1.5em with a 40 px font gives 60 px. Any other unit
                // returns NaN to the caller.
                if (lineHeight.type != TextUnitType.Em) {
                    return Float.NaN
                }
                multiplier = lineHeight.value
            }
            return multiplier * fontSize
        }

        @JvmStatic
        fun t(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 is the packed value of an unspecified color
            if (color != 16L) {
                // The Long is read as an unsigned packed Compose Color and converted to an ARGB
                // Int. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on
                // the span, here and in v and w.
                spannable.setSpan(
                    ForegroundColorSpan(Color(color.toULong()).toArgb()),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        @JvmStatic
        fun v(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
            val type = fontSize.type
            if (type == TextUnitType.Sp) {
                // Sp sizes become absolute pixels, rounded, with dip = false because the value is
                // already in pixels: 14.sp at density 2 and font scale 1 gives 28 px.
                spannable.setSpan(
                    AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return
            }
            // Em sizes become a multiplier of the surrounding text size, and any other unit adds
            // no span.
            if (type == TextUnitType.Em) {
                spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun w(
            spannable: Spannable,
            localeList: androidx.compose.ui.text.intl.LocaleList?,
            start: Int,
            end: Int,
        ) {
            // A null list adds no span; otherwise each Compose locale is mapped to its platform
            // Locale, in order, to build the LocaleList.
            if (localeList != null) {
                val locales = localeList.map { it.platformLocale }.toTypedArray()
                spannable.setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /** Mixes a hash value with two multiply-rotate rounds. */
        @JvmStatic
        fun x(value: Int): Int {
            // Each multiplication is done in Long and truncated to Int, which keeps the same low
            // 32 bits as overflowing Int multiplication. The result depends only on the input, and
            // 0 maps to 0.
            return ((value * -862048943L).toInt().rotateLeft(15) * 461845907L).toInt()
        }

        @Composable
        @JvmStatic
        fun y(modifier: Modifier): Modifier {
            // The navigation-bar inset padding is added after whatever the incoming modifier
            // already holds.
            return modifier.windowInsetsPadding(WindowInsets.navigationBars)
        }

        /** y(modifier) in the composer the decompiled composables pass. */
        @JvmStatic
        fun y(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier {
            // padded stays the unpadded modifier if the block passed to call is not run.
            var padded: Modifier = modifier
            composer.call { padded = y(modifier) }
            return padded
        }

        /**
         * The banner slot of [host]: the loading placeholder for the banner's size, handed to the
         * host's view model, which shows the loaded banner in it ([state] and [adUnitId] are the
         * host's own).
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @Composable
        @JvmStatic
        fun b(state: app.banner.BannerState, adUnitId: String, host: app.ads.banner.BannerHost) {
            // AndroidView builds the view once through the factory, using the composition's
            // Context; with no update block, recompositions leave that view unchanged.
            androidx.compose.ui.viewinterop.AndroidView(
                factory = app.ads.banner.ShimmerViewFactory(host, 1) as (Context) -> View,
                modifier = Modifier
            )
        }

    }
}
