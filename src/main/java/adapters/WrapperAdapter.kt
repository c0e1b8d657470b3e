/*
 * Serves as one multipurpose adapter: each interface method casts payload to the type it needs and
 * delegates to it, and kind records which role the instance was built for. A caller must only
 * invoke the methods that match the payload it supplied. The launch-response handler is the
 * largest path: it parses and saves the response, then updates controller fields on the shared
 * state. It then keeps the running controller, requests a new one, or disables the SDK. The
 * byte-reading methods consume a big-endian ByteBuffer in order and share its position.
 */
package adapters

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as NodeInfo
import accessibility.NodeProvider
import ad.core.SdkContext
import ad.sessions.AdSessionManager
import ad.views.AdRegistry
import ad.views.AdUtils
import ad.views.DeviceInfo
import ad.views.JsonPayload
import ad.views.LaunchFlags
import ad.views.LaunchHandler
import ad.views.MessageHandler
import ad.views.ModuleView
import ad.views.PageState
import ad.views.PendingMessages
import ad.views.ServiceRequest
import ad.views.SettingsProvider
import android.content.res.Configuration
import android.content.ClipData
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.webkit.WebResourceRequest
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import android.graphics.PointF
import animation.RewardHandler
import animation2.AnimatableValue
import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec
import app.animation.SpecProvider
import com.airbnb.lottie.value.Keyframe
import app.util2.TaggedHolder
import app.wrapper.TypedHolder
import appui.UiHelpers
import checks.Failures
import collection.ObjectVector
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import compat.ContentInfoHelper
import content.ContentBuilder
import content.ContentPayload
import imaging.ByteReader
import imaging.EndOfStreamException
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import jsonutil.BaseContainer
import kotlin.coroutines.Continuation
import omid.enums.DeviceCategory
import omid.enums.OutputDeviceStatus
import omid.utils.JsonUtils
import omid.utils.OutputDeviceMonitor
import onboarding.Callback
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceStore
import runtime.FrameRequest
import settings.AppSettings
import store.StoreProperty

@Suppress("UNCHECKED_CAST")
open class WrapperAdapter : SuccessContinuation<Any?, Void>, ByteReader, AnimatableValue, MessageHandler, SpecProvider, ContentBuilder, OnUserEarnedRewardListener, Callback {

    // Selects the role of this instance; payload is interpreted accordingly.
    val kind: Int
    /**
     * Each method casts this with Kotlin's as, so calling a method whose expected type differs
     * from the stored object throws ClassCastException.
     */
    val payload: Any?

    override fun then(appSettings: Any?): Task<Void> {
        // A null settings value only logs a warning and completes with a null result, so cached
        // reports wait for a later run; otherwise the controller is prepared before its reporter
        // sends on the worker's executor, and the completion source is signalled last.
        val appSettingsData = appSettings as AppSettings?
        val taggedHolder = payload as TaggedHolder
        if (appSettingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = taggedHolder.second as CrashController
        CrashController.prepare(controller)
        controller.reporter.send(null, controller.worker.executor)
        controller.completion.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * On success the response is parsed, saved with an added sdkVersion, and its controller fields
     * are copied to the state; the status then decides whether to keep, download or disable the
     * controller. On failure only onLaunchFailed runs.
     */
    override fun handle(message: ServiceRequest, dispatcher: SettingsProvider, extras: MutableMap<Any?, Any?>) {
        val state = (payload as LaunchHandler).controller
        if (message.success) {
            val settings = BaseContainer.parse(message.response, "Parsing launch response")
            state.deviceInfo()
            BaseContainer.putString(settings, "sdkVersion", "4.8.0")
            // The saved copy goes to a fixed file name under the storage directory and is written
            // before the controller fields are validated.
            BaseContainer.writeToFile(settings, (state.storage.directory as String) + "026ae9c9824b3e483fa6c71fa88f57ae27816141")
            try {
                val controllerData = settings.getObject("controller")
                state.controllerUrl = controllerData.getString("url")
                state.controllerSha1 = controllerData.getString("sha1")
                state.status = settings.getString("status")
                state.applyLaunchResponse(settings)
                val pending = PendingMessages.pending
                // The pending list is read under its own lock, and flush runs only when at least
                // one message is queued.
                val hasPending = synchronized(pending) { pending.size != 0 }
                if (hasPending) {
                    PendingMessages.flush()
                }
            } catch (controllerException: Exception) {
                try {
                    File((state.storage.directory as String) + "026ae9c9824b3e483fa6c71fa88f57ae27816141").delete()
                } catch (ignored: Exception) {
                }
            }
            // Status "disable" ends in the disable branch unless forceEnabled is set, in which
            // case the status check is bypassed.
            if (state.status != "disable" || LaunchFlags.forceEnabled) {
                // An empty url or status, without forceEnabled, only logs here; control then falls
                // to the controllerRunning check below.
                if ((state.controllerUrl == "" || state.status == "") && !LaunchFlags.forceEnabled) {
                    SdkContext.controller().logger().log(0, 0, "Missing controller status or URL. Disabling AdColony until next launch.", true)
                } else {
                    if (state.controllerRunning) {
                        val currentConfig = state.launchResponse
                        if (currentConfig != null) {
                            val controllerData = currentConfig.getObject("controller")
                            val controllerDataSaved = settings.getObject("controller")
                            // Equal sha1 values mean the running controller already matches, so
                            // only the stored response is replaced and no download is made.
                            if (controllerData.getString("sha1") == controllerDataSaved.getString("sha1")) {
                                state.launchResponse = settings
                                return
                            }
                        }
                        SdkContext.controller().logger().log(0, 1, "Controller sha1 does not match, downloading new controller.", true)
                    }
                    val controllerDownloadCommand = JsonPayload()
                    BaseContainer.putString(controllerDownloadCommand, "url", state.controllerUrl)
                    // The download request writes to a second fixed file name in the storage
                    // directory; the response is stored as launchResponse right after the request
                    // is submitted.
                    BaseContainer.putString(controllerDownloadCommand, "filepath", (state.storage.directory as String) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5")
                    state.webServices.submit(ServiceRequest(SettingsProvider(0, "WebServices.download", controllerDownloadCommand), TypedHolder(state, 3)))
                    state.launchResponse = settings
                    return
                }
            } else {
                try {
                    // Deleting the downloaded controller file makes the disabled state also drop
                    // any controller fetched earlier.
                    File((state.storage.directory as String) + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5").delete()
                } catch (ignored: Exception) {}
                SdkContext.controller().logger().log(0, 1, "Launch server response with disabled status. Disabling AdColony until next launch.", true)
                AdRegistry.disable()
            }
            // Reached after the missing-field log or the disabled status; a running controller is
            // left alone, otherwise the state is disabled.
            if (!state.controllerRunning) {
                SdkContext.controller().logger().log(0, 0, "Incomplete or disabled launch server response. Disabling AdColony until next launch.", false)
                state.disable()
                return
            }
        } else {
            state.onLaunchFailed()
        }
    }

    open fun handleRedirect(request: WebResourceRequest?): Boolean {
        val webView = payload as PageState
        // Returning false lets the view load the URL itself: before the module is initialized,
        // with no request, or for a subframe.
        if (!webView.moduleInitialized || request == null || !request.isForMainFrame) {
            return false
        }
        var urlStr: Uri? = null
        val directedUrl = PageState.redirectUrl(webView)
        if (directedUrl != null) {
            urlStr = Uri.parse(directedUrl)
        }
        val fallbackUrl = request.url
        // A stored redirect URL takes precedence over the request's own URL.
        val realUrl = urlStr ?: fallbackUrl
        if (realUrl == null) {
            SdkContext.controller().logger().log(0, 0, "shouldOverrideUrlLoading called with null request url, with ad id: " + webView.adId(), true)
            // A null URL is still reported as handled, so nothing is loaded.
            return true
        }
        val v = Intent("android.intent.action.VIEW", realUrl)
        AdUtils.launch(v, false)
        val redirectEvent = JsonPayload()
        BaseContainer.putString(redirectEvent, "url", realUrl.toString())
        BaseContainer.putString(redirectEvent, "ad_session_id", webView.adSessionId)
        // Without a parent container the event is sent with id 0.
        SettingsProvider(webView.parentContainer?.containerId ?: 0, "WebView.redirect_detected", redirectEvent).send()
        SdkContext.controller().sessionManager()
        // The session is marked as redirected before it is released.
        AdSessionManager.markRedirected(webView.adSessionId)
        AdSessionManager.release(webView.adSessionId)
        return true
    }

    /**
     * The accessibility hooks here do nothing by default: this one ignores its input, the two
     * lookups return null and the command hook returns false.
     */
    open fun onSessionEvent(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
    }

    open fun getDefaultItem(virtualViewId: Int): NodeInfo? {
        return null
    }

    open fun getDefaultItemAt(focus: Int): NodeInfo? {
        return null
    }

    open fun onCommand(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    open fun isRated(context: Any?, storeProperty: StoreProperty): Any {
        // Returns false when the "is_rated" key has never been written.
        return ((payload as PreferenceStore).preferences as SharedPreferences).getBoolean("is_rated", false)
    }

    /**
     * Every queued continuation is resumed with Unit in index order, and the vector is emptied
     * only afterwards.
     */
    open fun resumeAll() {
        val deferredResults = payload as ObjectVector<*>
        for (i in 0 until deferredResults.size) {
            val request = deferredResults.content[i] as FrameRequest<*>
            (request.continuation as Continuation<Unit>).resumeWith(Result.success(Unit))
        }
        deferredResults.clear()
    }

    open fun cancelRequests(cause: CancellationException) {
        val callback = payload as ObjectVector<*>
        // The continuations are copied out first, so the loop does not walk the vector while
        // cancellation may change it; after cancelling, a non-empty vector is reported as an
        // illegal state.
        val callbackArray = Array(callback.size) { (callback.content[it] as FrameRequest<*>).continuation }
        for (continuation in callbackArray) {
            continuation.cancel(cause)
        }
        if (callback.size != 0) {
            Failures.illegalState("uncancelled requests present")
        }
    }

    /**
     * The index is ignored: every index yields the same spec object.
     */
    override fun get(index: Int): FloatSpec {
        return payload as FloatSpec
    }

    override fun isStatic(): Boolean {
        return (payload as ArrayList<Keyframe<*>>).let {
            // True only for exactly one static keyframe; two keyframes, or one non-static
            // keyframe, give false.
            it.size == 1 && it[0].isStatic
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (payload as RewardHandler).onRewardEarned(rewardItem)
    }

    override fun getKeyframes(): MutableList<Keyframe<*>>? {
        // Returns the payload list itself, so changes made through it affect this instance.
        return payload as ArrayList<Keyframe<*>>
    }

    override fun create(): BaseKeyframeAnimation<*, *> {
        val keyframes = payload as ArrayList<Keyframe<*>>
        // Only the first keyframe is checked: if it is static, a point animation is built,
        // otherwise a path animation. An empty list throws here.
        if (keyframes[0].isStatic) return PointKeyframeAnimation(keyframes as List<Keyframe<PointF>>)
        return PathKeyframeAnimation(keyframes as List<Keyframe<PointF>>)
    }

    @Throws(EndOfStreamException::class)
    override fun read(): Short {
        val payload = payload as ByteBuffer
        if (payload.remaining() < 1) {
            throw EndOfStreamException()
        }
        // Masking keeps the value unsigned, so a stored byte of -1 is returned as 255.
        return (payload.get().toInt() and 255).toShort()
    }

    @Throws(EndOfStreamException::class)
    override fun readUnsignedShort(): Int {
        // The first byte read becomes the high byte: 0x12 then 0x34 gives 0x1234, which is 4660.
        return read().toInt() shl 8 or read().toInt()
    }

    override fun read(length: Int, buffer: ByteArray): Int {
        val payload = payload as ByteBuffer
        // At most the remaining byte count is copied: with 3 bytes left and length 10, 3 bytes are
        // copied and 3 is returned. When nothing can be copied, -1 is returned.
        val watermark = length.coerceAtMost(payload.remaining())
        if (watermark == 0) {
            return -1
        }
        payload.get(buffer, 0, watermark)
        return watermark
    }

    override fun skip(len: Long): Long {
        val payload = payload as ByteBuffer
        // The skip is clamped to the bytes left: with 5 remaining, skip(8) moves the position by 5
        // and returns 5.
        val watermark = len.coerceAtMost(payload.remaining().toLong())
        payload.position(payload.position() + watermark.toInt())
        return watermark
    }

    override fun setLink(uri: Uri) {
        // These builder methods forward to the helper on the stored ContentInfo.Builder; build
        // wraps the result in a TypedHolder inside a ContentPayload.
        ContentInfoHelper.setLink(payload as ContentInfo.Builder, uri)
    }

    override fun setSource(source: Int) {
        ContentInfoHelper.setSource(payload as ContentInfo.Builder, source)
    }

    override fun build(): ContentPayload {
        return ContentPayload(TypedHolder((payload as ContentInfo.Builder).build()))
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(payload as ContentInfo.Builder, extras)
    }

    open fun getViewportInfo(view: View?): JSONObject {
        when (kind) {
            // Kind 2 ignores the view and reports zero geometry. noOutputDevice is true only when
            // the UI mode is television and the monitor's status is NOT_DETECTED; every other mode
            // reports UNKNOWN and therefore false.
            2 -> {
                val result = JsonUtils.viewState(0, 0, 0, 0)
                val isCTV = UiHelpers.uiModeManager?.currentModeType ?: Configuration.UI_MODE_TYPE_UNDEFINED
                val environmentCode = when (isCTV) {
                    Configuration.UI_MODE_TYPE_TELEVISION -> DeviceCategory.CTV
                    Configuration.UI_MODE_TYPE_NORMAL -> DeviceCategory.MOBILE
                    else -> DeviceCategory.OTHER
                }
                val deviceStatus = when (environmentCode) {
                    DeviceCategory.CTV -> OutputDeviceMonitor.status
                    else -> OutputDeviceStatus.UNKNOWN
                }
                try {
                    result.put("noOutputDevice", deviceStatus == OutputDeviceStatus.NOT_DETECTED)
                } catch (json: JSONException) {
                    Log.e("OMIDLIB", "Error with setting output device status", json)
                }
                return result
            }
            else -> {
                // The payload array is reused as the target of getLocationOnScreen, so each call
                // overwrites it.
                val location = payload as IntArray
                if (view == null) {
                    return JsonUtils.viewState(0, 0, 0, 0)
                }
                val w = view.width
                val h = view.height
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                return JsonUtils.viewState(x, y, w, h)
            }
        }
    }

    open fun populateDeviceInfo() {
        val moduleContainer = payload as ModuleView
        // Once the module is initialized, the info object is no longer updated.
        if (moduleContainer.moduleInitialized) return
        SdkContext.controller().deviceInfo()
        val density = DeviceInfo.density()
        val infoPayload = moduleContainer.info
        BaseContainer.putInt(AdUtils.orientation(AdUtils.activity()), "app_orientation", infoPayload)
        BaseContainer.putInt(AdUtils.screenX(moduleContainer), "x", infoPayload)
        BaseContainer.putInt(AdUtils.screenY(moduleContainer), "y", infoPayload)
        // Pixel sizes are divided by density and truncated, so 1080 pixels at density 3.0 is
        // stored as 360.
        BaseContainer.putInt((moduleContainer.currentWidth / density).toInt(), "width", infoPayload)
        BaseContainer.putInt((moduleContainer.currentHeight / density).toInt(), "height", infoPayload)
        BaseContainer.putString(infoPayload, "ad_session_id", moduleContainer.adSessionId)
    }

    /**
     * Stores any payload with the given kind; the caller must make the two agree.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 gets an empty concurrent map, 13 a NodeProvider bound to this instance, 14 a
        // frame-request vector with 16 slots, and every other kind a two-element int array for
        // screen locations.
        payload = when (kind) {
            12 -> ConcurrentHashMap<Any, Any>(16)
            13 -> NodeProvider(this)
            14 -> ObjectVector(arrayOfNulls<FrameRequest<*>>(16))
            else -> IntArray(2)
        }
    }

    constructor(clipData: ClipData, source: Int) {
        kind = 10
        // Kind 10 holds a ContentInfo builder made from the clip and source.
        payload = ContentInfoHelper.newBuilder(clipData, source)
    }

    constructor(bb: ByteBuffer) {
        kind = 1
        payload = bb
        // This sets big-endian order on the caller's buffer itself, matching readUnsignedShort's
        // high-byte-first order.
        bb.order(ByteOrder.BIG_ENDIAN)
    }
}
