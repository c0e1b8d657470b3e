/*
 * Gathers static helpers in one companion: Compose parts for vocabulary cards, view-visibility and
 * URL checks, a request builder, reflection-based ViewModel creation, analytics logging and theme
 * attribute lookups. The abstract class is keyed by an integer kind. Its methods a and g build on
 * the subclass's precedingBoundary and followingBoundary, while e and f pass straight through to
 * them. VocabWordCard composes PlayAudioButton and, while expanded, VocabExample. resolveBoolean
 * and resolveOrThrow both go through resolveAttribute.
 */
package appui

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

import com.ads.control.application.ElrinoAdsContext
import com.applovin.impl.t9_2
import com.facebook.AccessToken
import com.facebook.r_2
import com.facebook.GraphRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.landelor.speaklanguage.ailanguagechat.R

import java.io.Serializable
import java.lang.reflect.Constructor
import java.util.Locale

import theme.PaletteColors as ColorPalette
import theme.TextStyles
import ui.BaseActivity
import vocab.VocabWord

/**
 * Every subclass must implement all abstract hooks whatever its kind; kind only changes toString
 * and hashCode, and only for the value 13.
 */
abstract class UiHelpers(val kind: Int) : n2.d_2 {

    /**
     * Returns the boundary before offset only when a further boundary exists before that one,
     * treating -1 as no boundary. With boundaries at 0, 5 and 10, a(12) finds 10, sees 5 before it
     * and returns 10; a(3) finds 0, finds nothing before 0 and returns -1.
     */
    override fun a(offset: Int): Int {
        val preceding = precedingBoundary(offset)
        if (preceding == -1) {
            return -1
        }
        if (precedingBoundary(preceding) == -1) {
            return -1
        }
        return preceding
    }

    override fun e(offset: Int): Int {
        return followingBoundary(offset)
    }

    override fun f(offset: Int): Int {
        return precedingBoundary(offset)
    }

    /**
     * Mirrors a in the forward direction. With boundaries at 0, 5 and 10, g(2) finds 5, sees 10
     * after it and returns 5, while g(7) finds 10, finds nothing after it and returns -1.
     */
    override fun g(offset: Int): Int {
        val following = followingBoundary(offset)
        if (following == -1) {
            return -1
        }
        if (followingBoundary(following) == -1) {
            return -1
        }
        return following
    }

    // Kind 13 is identified by its class name.
    override fun hashCode(): Int {
        // Hashing the string form gives equal hash codes to kind-13 instances whose toString
        // matches; other kinds fall back to the inherited hash.
        return when (kind) {
            13 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    abstract fun compareAndSetListeners(future: androidx.concurrent.futures.AbstractResolvableFuture<*>, expected: c3.c_2?, update: c3.c_2?): Boolean

    abstract fun compareAndSetValue(future: androidx.concurrent.futures.AbstractResolvableFuture<*>, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: androidx.concurrent.futures.AbstractResolvableFuture<*>, expected: c3.g_2?, update: c3.g_2?): Boolean

    /**
     * a and f pass -1 on as the marker for no boundary, so implementations use -1 when nothing
     * lies before offset.
     */
    abstract fun precedingBoundary(offset: Int): Int

    override fun toString(): String {
        return when (kind) {
            13 -> kotlin.jvm.internal.i0_2.a(javaClass).c()!!
            else -> super.toString()
        }
    }

    abstract fun followingBoundary(offset: Int): Int

    abstract fun setNext(waiter: c3.g_2, next: c3.g_2?)

    abstract fun setThread(waiter: c3.g_2, thread: Thread?)

    companion object {
        @JvmField
        var uiModeManager: UiModeManager? = null

        @JvmStatic
        fun toCssRgba(color: Int): String {
            val components = arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *components)
        }

        @Composable
        @JvmStatic
        fun VocabExample(example: String) {
            // IntrinsicSize.Min makes the row as tall as its text column, so the fillMaxHeight
            // accent bar matches the text height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.exampleBackground)
            ) {
                // Accent bar along the left edge
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .fillMaxHeight()
                        .background(ColorPalette.accent)
                )
                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = stringResource(R.string.vocab_example_label),
                        color = ColorPalette.accent,
                        style = TextStyles.exampleLabel
                    )
                    Text(
                        text = "\"" + example + "\"",
                        color = ColorPalette.textPrimary,
                        style = TextStyles.exampleText
                    )
                }
            }
        }

        // Offset and size are each packed as two 32-bit float bit patterns.
        @JvmStatic
        fun rectOf(offset: Long, size: Long): h1.c_2 {
            // Masking the low halves with 0xffffffff before toInt keeps just those 32 bits.
            // Example: x = 10f and y = 20f in offset, with width 30f and height 40f in size, give
            // left 10, top 20, right 40 and bottom 60.
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return h1.c_2(left, top, right, bottom)
        }

        @Composable
        @JvmStatic
        fun PlayAudioButton(onClick: () -> Unit) {
            // Clipping to CircleShape before background and clickable keeps both the fill and the
            // touch ripple inside the circle.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.accentLight)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_volume_up),
                    contentDescription = stringResource(R.string.cd_vocab_play_audio),
                    modifier = Modifier.size(16.dp),
                    tint = ColorPalette.accent
                )
            }
        }

        @Composable
        @JvmStatic
        fun VocabWordCard(
            word: VocabWord,
            expanded: Boolean,
            onToggle: () -> Unit,
            onPlayAudio: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The card holds no state of its own: the caller owns expanded and flips it in
            // onToggle. The border uses accentLight while the card is open and border otherwise.
            val borderColor = if (expanded) ColorPalette.accentLight else ColorPalette.border
            // Padding comes after clickable, so taps on the padded edges also toggle the card.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(ColorPalette.cardBackground)
                    .border(1.dp, borderColor, RoundedCornerShape(12.dp))
                    .clickable(onClick = onToggle)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the text column all the width left after the button and
                    // icon, which pushes them to the end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        Text(
                            text = word.word,
                            color = ColorPalette.textPrimary,
                            style = TextStyles.vocabWord
                        )
                        Text(
                            text = word.phonetic,
                            color = ColorPalette.textSecondary,
                            style = TextStyles.vocabPronunciation
                        )
                        Text(
                            text = word.definition,
                            color = ColorPalette.textTertiary,
                            style = TextStyles.vocabMeaning
                        )
                    }
                    // The button has its own clickable, so taps on it call onPlayAudio rather than
                    // toggling the card.
                    PlayAudioButton(onPlayAudio)
                    Icon(
                        painter = painterResource(if (expanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more),
                        contentDescription = stringResource(R.string.cd_vocab_toggle),
                        modifier = Modifier.size(18.dp),
                        tint = if (expanded) ColorPalette.accent else ColorPalette.textSecondary
                    )
                }
                // The example is composed only while expanded, so collapsing the card removes it
                // from the layout.
                if (expanded) {
                    VocabExample(word.example)
                }
            }
        }

        @JvmStatic
        fun notVisibleReason(view: View): String? {
            if (!view.isAttachedToWindow) {
                return "notAttached"
            }
            val visibility = view.visibility
            // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE; any other visibility
            // value reports viewNotVisible.
            if (visibility == 8) {
                return "viewGone"
            }
            if (visibility == 4) {
                return "viewInvisible"
            }
            if (visibility != 0) {
                return "viewNotVisible"
            }
            // Only an alpha of exactly zero counts, so a view at 0.01 alpha is treated as visible.
            if (view.alpha == 0.0f) {
                return "viewAlphaZero"
            }
            return null
        }

        @JvmStatic
        fun handleOmidNativeUrl(url: String?): Boolean {
            if (url != null && url.startsWith("omid-native")) {
                try {
                    val uri = Uri.parse(url)
                    if ("omid-native" == uri.scheme) {
                        ke.h_2.m(uri)
                        return true
                    }
                } catch (e: Exception) {
                    // Malformed URLs are not handled.
                }
            }
            return false
        }

        @JvmStatic
        fun newAppIndexingRequest(tree: String?, accessToken: AccessToken?, appId: String?): GraphRequest? {
            // A null tree builds no request. Otherwise the request path is appId followed by
            // /app_indexing.
            if (tree == null) {
                return null
            }
            val request = gi.d_2.s(accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null)
            // Parameters already on the request are kept and extended, or a new Bundle is used,
            // and the result is written back to request.d.
            val parameters = request.d ?: Bundle()
            parameters.putString("tree", tree)
            val context = r_2.a()
            // A missing package entry yields an empty app_version instead of an error.
            val versionName: String? = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            parameters.putString("app_version", versionName)
            parameters.putString("platform", "android")
            parameters.putString("request_type", "app_indexing")
            if ("app_indexing" == "app_indexing") {
                parameters.putString("device_session_id", ae.g_2.a())
            }
            request.d = parameters
            request.j(ae.n_2(0))
            return request
        }

        @JvmStatic
        fun newViewModelInstance(modelClass: Class<*>): ViewModel? {
            // Only a public no-argument constructor is used. A missing one, a non-public one, an
            // InstantiationException or an IllegalAccessException each goes to a reporting helper
            // with the same message and yields null. An exception thrown by the constructor
            // itself, or a class that is not a ViewModel, is not caught here.
            val declaredConstructor: Constructor<*>
            try {
                declaredConstructor = modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                com.google.firebase.messaging.n_2.m("Cannot create an instance of ", modelClass, e)
                return null
            }
            if (java.lang.reflect.Modifier.isPublic(declaredConstructor.modifiers)) {
                try {
                    return declaredConstructor.newInstance() as ViewModel
                } catch (e: InstantiationException) {
                    com.google.firebase.messaging.n_2.m("Cannot create an instance of ", modelClass, e)
                    return null
                } catch (e: IllegalAccessException) {
                    com.google.firebase.messaging.n_2.m("Cannot create an instance of ", modelClass, e)
                    return null
                }
            }
            t9_2.e(modelClass, "Cannot create an instance of ")
            return null
        }

        @JvmStatic
        fun valueOrDefault(preferences: androidx.datastore.preferences.core.MutablePreferences, key: j4.e_2<*>, defaultValue: Serializable): Any {
            // defaultValue is returned whenever the lookup on preferences yields null.
            return preferences.c(key) ?: defaultValue
        }

        @JvmStatic
        fun logAnalyticsEvent(params: Bundle, eventName: String) {
            // The analytics instance is fetched from the application object on every call, so
            // callers need not pass a Context.
            FirebaseAnalytics.getInstance(ElrinoAdsContext.getApplication()).logEvent(eventName, params)
        }

        // Interleaves the characters of both strings; the first may be at most one character longer.
        @JvmStatic
        fun interleave(first: String, second: String): String? {
            // abc with de gives adbec, ab with ab gives aabb, and two empty strings give an empty
            // result. Any other length difference, such as a with abc, is passed to the
            // argument-error helper, and null is returned.
            val lengthDifference = first.length - second.length
            if (lengthDifference >= 0 && lengthDifference <= 1) {
                val builder = StringBuilder(first.length + second.length)
                for (index in first.indices) {
                    builder.append(first[index])
                    if (second.length > index) {
                        builder.append(second[index])
                    }
                }
                return builder.toString()
            }
            okio.a_2.throwIllegalArgumentMessage("Invalid input received")
            return null
        }

        @JvmStatic
        fun openAppDetailsSettings(activity: BaseActivity) {
            x6.p_2.d()
            x6.p_2.b()
            // The intent targets this app's own details screen through a package: URI built from
            // activity.packageName; the two x6.p_2 calls run before it is started.
            activity.startActivity(
                Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.packageName, null)
                )
            )
        }

        @JvmStatic
        fun resolveAttribute(context: Context, attributeResId: Int): TypedValue? {
            // A fresh TypedValue is filled on each call. resolveRefs = true follows theme
            // references to the final value, and null means the theme does not define the
            // attribute.
            val value = TypedValue()
            if (context.theme.resolveAttribute(attributeResId, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
            val value = resolveAttribute(context, attributeResId)
            // Only a boolean-typed attribute is read, and any nonzero data means true. An
            // attribute of another type, such as an integer, falls back to defaultValue just like
            // a missing one.
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                return value.data != 0
            }
            return defaultValue
        }

        @JvmStatic
        fun resolveOrThrow(context: Context, attributeResId: Int, componentName: String): TypedValue? {
            val value = resolveAttribute(context, attributeResId)
            if (value != null) {
                return value
            }
            // When the theme lacks the attribute, the component name and the attribute's resource
            // name fill the message passed to the helper, and null is returned.
            com.google.firebase.messaging.n_2.n(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                arrayOf<Any>(componentName, context.resources.getResourceName(attributeResId))
            )
            return null
        }
    }
}
