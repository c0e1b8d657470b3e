/*
 * Wraps one payload object tagged by an integer kind, and implements many unrelated callback and
 * factory interfaces over it. The methods that use the payload cast it to the type they need. The
 * constructors fix the pairings: kind 5 holds a JSONArray, 7 a JsonPayload, 9 an array of spring
 * specs and 10 an insets controller. Among kinds set through the kind-only constructor, 13 holds a
 * mutable list and all others a four-byte buffer. Calling a method on a wrapper of the wrong kind
 * fails with a ClassCastException. JSONArray reads and writes lock on the array itself.
 */
package app.onboarding

import activity.HostActivity
import animation.AdFailureEvent
import adviews.JsonEntry
import ad.views.JsonPayload
import adviews.TimeFormats
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.webkit.WebView
import app.animation.SpecProvider as AnimationSpecs
import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec
import animation.FloatVector
import androidx.compose.animation.core.FloatSpringSpec as SpringFloatSpec
import callbacks.IndexedCallback
import com.elrino.firstopen.FOSource
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.landelor.speaklanguage.ailanguagechat.App
import com.landelor.speaklanguage.ailanguagechat.MainActivity
import com.landelor.speaklanguage.ailanguagechat.R
import com.vungle.ads.d2_2
import com.vungle.ads.u_2
import com.vungle.ads.v_2
import com.vungle.mediation.VungleInterstitialAdapter
import destinations.Destination
import values.ValueHolder
import image.options.KeyUpdater
import holders.InstanceHolder
import inject.Provider as ValueFactory
import insets.InsetsControllerImpl
import insetscompat.LegacyInsetsController
import jsonutil.BaseContainer as JsonFields
import onboarding.OnboardingFullScreenFragment as NativeAdFragment
import app.onboarding3.OnboardingClickListener
import app.firstopen2.LaunchHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import preferences.PreferencesHolder
import inject.InstanceProvider
import repositories.ServiceRepository
import services.RemoteService
import strategies.IndexedStrategy
import app.util2.ActivityResultHolder
import app.webmessage.MessageData
import app.webmessage.MessageListener
import webmessage.ReplyProxy
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Date

/**
 * The primary constructor accepts any pairing. Kind is read only by get() and toString(), so every
 * other method relies on the caller having passed the matching payload.
 */
class ObjectWrapper(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : MessageListener,
    KeyUpdater,
    ValueFactory,
    JsonEntry,
    InstanceProvider,
    AnimationSpecs,
    LaunchHandler,
    u_2 {
    /**
     * Parses the text as a JSON array, so malformed text throws JSONException before a wrapper
     * exists.
     */
    @Throws(JSONException::class)
    constructor(json: String): this(
        payload = JSONArray(json),
        kind = 5
    )

    /**
     * Valid only for the kind 9 wrapper, and the index must be below the size of the vector it was
     * built from.
     */
    override fun get(index: Int): FloatSpec {
        return (payload as Array<SpringFloatSpec>)[index]
    }

    /**
     * Builds one spring spec per vector component, all sharing first and second and taking
     * component i as the third argument; a size-3 vector gives three specs.
     */
    constructor(first: Float, second: Float, vector: FloatVector): this(
        payload = Array(vector.size()) { i -> SpringFloatSpec(first, second, vector.get(i)) },
        kind = 9
    )

    constructor(array: JSONArray): this(
        payload = array,
        kind = 5
    )

    /**
     * Every kind other than 13 and 5, including 7 and 10, gets a four-byte buffer, which is the
     * size update() writes.
     */
    constructor(kind: Int): this(
        payload = when (kind) {
            13 -> {
                // empty list
                mutableListOf<Any>()
            }

            5 -> {
                // empty JSONArray
                JSONArray()
            }

            else -> {
                // default buffer
                ByteBuffer.allocate(Int.SIZE_BYTES)
            }
        },
        kind = kind
    )

    /**
     * The platform WindowInsetsController exists from API 30, so there the newer controller is
     * used with the view attached; older releases get the legacy implementation.
     */
    constructor(view: View): this(
        payload = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl(view).apply {
                this.view = view
            }
        } else {
            LegacyInsetsController(view)
        },
        kind = 10
    )

    /**
     * Wraps a controller the caller already has, so no view is set.
     */
    constructor(controller: WindowInsetsController): this(
        payload = InsetsControllerImpl(null).apply {
            this.controller = controller
        },
        kind = 10
    )

    /**
     * Uses the nested payload object of source, or a fresh JsonPayload when source is null, then
     * stamps it with the current time.
     */
    constructor(source: JsonPayload?): this(
        payload = if (source != null) source.optObject("payload") else JsonPayload(),
        kind = 7
    ) {
        JsonFields.putString(
            payload as JsonPayload, "heartbeatLastTimestamp", TimeFormats.timestampFormat.format(Date())
        )
    }

    /**
     * The array lock keeps concurrent appends from interleaving with reads in the other methods.
     */
    fun add(entry: JsonPayload) {
        val array = payload as JSONArray
        synchronized(array) {
            array.put(entry.json)
        }
    }

    /**
     * A linear scan over the string form of each element. getString takes the same lock again,
     * which works because JVM monitors are reentrant.
     */
    fun contains(value: String): Boolean {
        var hasElement = false
        val array = payload as JSONArray
        synchronized(array) {
            for (i in 0 until array.length()) {
                if (this.getString(i) == value) {
                    hasElement = true
                    break
                }
            }
        }
        return hasElement
    }

    override fun update(
        bytes: ByteArray,
        value: Any?,
        messageDigest: MessageDigest,
    ) {
        val cast = value as Int? ?: return // nếu null thì dừng lại

        // Update digest với dữ liệu gốc
        messageDigest.update(bytes)

        // Đồng bộ trên ByteBuffer rồi update digest với giá trị
        val buffer = payload as ByteBuffer
        // putInt moves the position to 4, so it is reset first; without the reset a second call
        // would throw BufferOverflowException. The lock stops concurrent digests from overwriting
        // each other's bytes, and the default big-endian order turns 1 into 00 00 00 01.
        synchronized(buffer) {
            buffer.position(0)
            messageDigest.update(buffer.putInt(cast).array())
        }
    }

    fun addString(value: String) {
        val array = payload as JSONArray
        synchronized(array) {
            array.put(value)
        }
    }

    /**
     * An index that is out of range or holds a non-object gives an empty JsonPayload instead of
     * throwing.
     */
    fun getEntry(index: Int): JsonPayload {
        val array = payload as JSONArray
        return synchronized(array) {
            (array.optJSONObject(index))?.let { JsonPayload(it) } ?: JsonPayload()
        }
    }

    /**
     * Holding the lock while copying makes the result length match the array length at the moment
     * of the call.
     */
    fun getEntries(): Array<JsonPayload> {
        val array = payload as JSONArray
        synchronized(array) {
            return Array(array.length()) { getEntry(it) }
        }
    }

    /**
     * optString gives an empty string for a missing index and the string form for values that are
     * not strings.
     */
    fun getString(index: Int): String {
        val array = payload as JSONArray
        synchronized(array) {
            return array.optString(index)
        }
    }

    /**
     * Kind 2 builds an AdFailureEvent from the held Context with fixed arguments. Every other kind
     * must hold a RemoteService inside a ValueHolder.
     */
    override fun get(): Any {
        return when (kind) {
            2 -> AdFailureEvent(
                (payload as InstanceHolder).instance as Context,
                IndexedCallback(4),
                IndexedStrategy(3),
                8
            )
            else -> ServiceRepository((payload as ValueHolder).value as RemoteService)
        }
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun launchMain(
        activity: HostActivity,
        intent: Intent,
        source: FOSource?,
    ) {
        // Needs a wrapper built around the App; the preferences come from Koin's root scope.
        val app = (payload as App)
        val rootScope = (app.getKoin()!!.scopeRegistry as registries.ScopeTable).rootScope
        val prefs = rootScope.get<PreferencesHolder>(PreferencesHolder::class, null, null).prefs
        // Stores passed_fo as true before navigating; apply() writes asynchronously.
        prefs.edit().apply {
            putBoolean("passed_fo", true)
            apply()
        }

        val isHideApp = intent.getStringExtra("noti_source") == "hide_app"

        val mainIntent = Intent(activity, MainActivity::class.java)
        intent.extras?.let { mainIntent.putExtras(it) }
        // Copying all extras also brings over any earlier destination, so it is dropped here and
        // only the one chosen below reaches MainActivity.
        mainIntent.removeExtra("extra_main_destination")

        // Only uninstall issues 1 and 2, the no-uninstall case and three known feature ids map to
        // a destination; anything else, including a null source, gives null.
        val destination = when (source) {
            is Uninstall.UninstallIssue -> {
                if (source.id == 1 || source.id == 2) Destination.Home
                else null
            }

            is Uninstall.NoUninstall -> {
                Destination.Home
            }

            is MoreAction.Feature -> {
                when (source.id) {
                    "AI_SPEAKING" -> Destination.Speaking
                    "AI_VOCAB" -> Destination.Vocab
                    "AI_CHAT" -> Destination.ChatHistory
                    else -> null
                }
            }

            else -> null
        }

        when {
            // A mapped destination wins over hide_app. For example, feature AI_VOCAB with
            // noti_source hide_app opens Vocab without the task flags.
            destination != null
                -> mainIntent.putExtra("extra_main_destination", destination.intentValue)

            isHideApp
                -> {
                mainIntent.putExtra(
                    "extra_main_destination", Destination.Home.intentValue
                )
                // CLEAR_TASK with NEW_TASK removes the existing activities of the task before
                // MainActivity starts.
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        activity.startActivity(mainIntent)
        // The calling activity finishes whether or not a destination was set.
        activity.finish()
    }

    /**
     * For example, a null meta layout id and a null view make closeVisible false, so the native ad
     * is hidden instead.
     */
    fun updateNativeAd(layoutId: Int, view: View?) {
        val fragment = payload as NativeAdFragment

        val nativeView = view?.findViewById<View>(R.id.fo_iv_close_nfs_meta)
        val nativeLayout = fragment.nativeConfig
        val id = nativeLayout.nativeConfig.layoutIdForMeta

        // Hiện close button nếu đúng layoutId hoặc có closeButton
        fragment.closeVisible = (id != null && layoutId == id) || nativeView != null

        // A visible close button replaces the countdown, so its job is cancelled and both
        // countdown views are removed from layout.
        if (fragment.closeVisible) {
            // Hủy countdown
            fragment.countdownJob?.cancel()

            // Ẩn countdown view
            fragment.view
                ?.findViewById<View?>(R.id.fo_tv_countdown_nfs)
                ?.visibility = View.GONE
            fragment.view
                ?.findViewById<View?>(R.id.fo_iv_close_countdown_nfs)
                ?.visibility = View.GONE

            // Hiện close button
            nativeView?.visibility = View.VISIBLE
            nativeView?.setOnClickListener(
                OnboardingClickListener(fragment, 1)
            )
        } else {
            fragment.hideNativeAd()
        }
    }

    override fun onPostMessage(
        view: WebView,
        message: MessageData,
        uri: Uri,
        isMainFrame: Boolean,
        replyProxy: ReplyProxy,
    ) {
        // Expects text like {"method":"x","data":{}}. Invalid JSON, a missing method, or data that
        // is missing or not an object is logged, and nothing is dispatched.
        val holder = payload as ActivityResultHolder
        val string = message.stringData
        try {
            val json = JSONObject(string)
            val method = json.getString("method")
            val data = json.getJSONObject("data")
            holder.dispatcher.handleCommand(method, data)
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error parsing JS message", e)
        }
    }

    override fun onAdClicked(ad: v_2) {
        val adapter = this.payload as VungleInterstitialAdapter
        // Each adapter callback forwards only when j(adapter) is non-null; a click is reported as
        // both clicked and opened.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdFailedToLoad(
        ad: v_2,
        error: d2_2,
    ) {
        // The Vungle error is converted to an AdError and logged before being forwarded.
        val adError: AdError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = this.payload as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError)
        }
    }

    override fun onAdFailedToPlay(
        ad: v_2,
        error: d2_2,
    ) {
        // A play failure is only logged; nothing is forwarded.
        val adError: AdError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdLeftApplication(ad: v_2) {
        val adapter = this.payload as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter)
        }
    }

    override fun onAdLoaded(ad: v_2) {
        val adapter = this.payload as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter)
        }
    }

    /**
     * Kind 5 serializes under the array lock and kind 7 uses the JsonPayload text; other kinds
     * fall back to the default Object string.
     */
    override fun toString(): String = when (kind) {
        5 -> synchronized(payload as JSONArray) {
            payload.toString()
        }

        7 -> (payload as JsonPayload).toString()
        else -> super.toString()
    }

    /**
     * End, impression and start events are accepted and ignored.
     */
    override fun onAdEnd(ad: v_2) {
    }

    override fun onAdImpression(ad: v_2) {
    }

    override fun onAdStart(ad: v_2) {
    }
}
