/*
 * Bundles many unrelated callback interfaces into one class that holds an integer kind and an
 * untyped target. Each constructor picks the kind and builds or stores the target. Each interface
 * method casts that target to the one type it needs and delegates to it. Callers must pair each
 * method with a holder built for the matching target type, or the cast throws ClassCastException.
 * Among the methods, only accept reads kind.
 */
package app.core

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.r0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.z2_2

import reactive.Consumer
import reactive.Predicate

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.facebook.internal.a0_2
import com.facebook.internal.n0_2
import com.facebook.r_2
import com.google.android.gms.internal.play_billing.zzc

import streams.DisposableReference
import disposal.DisposableSlots
import checks.NullChecks
import notifications.Notice
import cancellation.Cancellable

import drawing.DrawingErrors

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import app.constraints.NetworkRequestConstraintController
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.controllers.ConstraintController
import constraintcontrollers.NetworkStateController
import constraintcontrollers.NetworkTypeController
import constraintcontrollers.TrackerController
import crashreports.CrashController
import crashreports.TaskAwait
import crashreports.UncaughtExceptionTask

import kotlin.jvm.functions.Function1

import menu.MenuCallback
import menu.MenuModel

import adapters.Adapter
import adapters.AdapterContext
import adapters.AdapterFactory
import holderadapters.HolderAdapter
import platform.ItemHolder

import org.json.JSONException
import org.json.JSONObject

import trackers.ConstraintTrackers

import settings.SettingsSource

import logging.LogHelper
import storage.ContextStorage
import util.Checks
import results.ResultCallback
import futures.CompleterResolver
import futures.ResultCompleter
import measurement.OutputDeviceState
import measurement.ViewStateJson
import devicemode.DeviceModes
import measurementtypes.DeviceCategory
import measurementtypes.OutputDeviceStatus
import listeners.MenuClickRelay
import nativeads.NativeAdAdapter

@Suppress("UNCHECKED_CAST", "DEPRECATION")
open class MultiPurposeHolder : z2_2, MenuCallback, ResultCallback<Any?>, Predicate<Any?>, Consumer<Any?>, CompleterResolver<Any?>, PAGNativeAdInteractionListener, AdapterFactory {
    /**
     * Fixed at construction; only accept reads it later, where 14 selects the consumer branch and
     * every other value selects the disposable branch.
     */
    @JvmField
    val kind             : Int
    /**
     * Public and mutable; methods below cast it to a concrete type on each call, so assigning a
     * different object changes which methods can work.
     */
    @JvmField
    var target           : Any? = null

    constructor(target : Any?, kind : Int) { this.kind = kind; this.target = target }
    /**
     * The target comes from initialTarget, so kinds 9, 20, 26 and 27 get a prepared object and any
     * other kind gets an empty AtomicReference.
     */
    constructor(kind : Int) { this.kind = kind; this.target = initialTarget(kind) }
    constructor(url1       : String,     bundle   : Bundle?) { this.kind = KIND_DIALOG_URI_TYPE;    this.target = buildDialogUri(url1, bundle) }
    constructor(context    : Context)                        { this.kind = KIND_CUSTOM_RES_TYPE;    this.target = ContextStorage(context) }
    constructor(configs    : ConstraintTrackers)             { this.kind = KIND_STACK_TARGETS;      this.target = buildStackTargets(configs) }
    /**
     * Kind 24 has no named constant; the target is whatever LogHelper.fromMap returns for the map.
     */
    constructor(holder     : HashMap<*, *>)                  { this.kind = 24;                      this.target = LogHelper.fromMap(holder) }
    /**
     * The target stays null here, so it must be assigned before any method that casts it is
     * called.
     */
    constructor(kind : Int, notSure    : Boolean)            { this.kind = kind }

    companion object {
        private const val KIND_POSITION_WITH_NULL_CHECK     = 0
        private const val KIND_DIALOG_URI_TYPE              = 10
        private const val KIND_BUNDLE_HOLDER_TYPE           = 20
        private const val KIND_AUTHENTICATOR_DATA_TYPE      = 9
        private const val KIND_BYTE_ARRAY_MAP               = 26
        private const val KIND_ITEM_HOLDER_TYPE             = 27
        private const val KIND_STACK_TARGETS                = 25
        private const val KIND_CUSTOM_RES_TYPE              = 22

        /**
         * Checks.requireNonNull runs with the message "Position is null" before the position is
         * wrapped under kind 0.
         */
        @JvmStatic
        fun ofPosition(position: Position?) : MultiPurposeHolder {
            Checks.requireNonNull(position, "Position is null")
            return MultiPurposeHolder(position, KIND_POSITION_WITH_NULL_CHECK)
        }

        /**
         * A null bundle is replaced by an empty Bundle. If url1 equals the rawValue of any a0_2
         * entry, the first host literal is used. Otherwise the host comes from h_2.d() and the
         * path gets the r_2.e() prefix. Either way the path ends in /dialog/ followed by url1.
         */
        private fun buildDialogUri(url1: String, bundle: Bundle?): Uri {
            val safeBundle = bundle ?: Bundle()
            val dialogValues = a0_2.values().map { it.rawValue }

            if (url1 in dialogValues) {
                return n0_2.a(String.format("%s", "fb.gg"), "/dialog/$url1", safeBundle)
            }
            return n0_2.a(com.facebook.internal.h_2.d(), r_2.e() + "/dialog/" + url1, safeBundle)
        }

        /**
         * Chooses the starting target by kind; the map kinds start empty so later calls such as
         * putAllBoxed fill them.
         */
        private fun initialTarget(kind: Int): Any? {
            return when (kind) {
                // Opens the named shared preferences file in private mode through the context that
                // r_2.a() returns.
                KIND_AUTHENTICATOR_DATA_TYPE ->
                    r_2.a().getSharedPreferences(
                        "com.facebook.AuthenticationTokenManager.SharedPreferences",
                        Context.MODE_PRIVATE
                    )
                KIND_ITEM_HOLDER_TYPE -> ItemHolder(KIND_ITEM_HOLDER_TYPE)
                KIND_BUNDLE_HOLDER_TYPE -> linkedMapOf<String, Any?>()
                KIND_BYTE_ARRAY_MAP -> HashMap<Any, Any>()
                else -> AtomicReference<Any?>(null)
              }
        }
        /**
         * Builds the controllers in a fixed order: three single-tracker controllers, two on the
         * network tracker, a state and a type controller, then a request controller only on API 28
         * and up. listOfNotNull drops the null last entry, so below API 28 the list has seven
         * controllers instead of eight.
         */
        private fun buildStackTargets(configs: ConstraintTrackers): List<ConstraintController> {
            val job     = TrackerController(configs.chargingTracker, 0)
            val session = TrackerController(configs.batteryTracker)
            val vault   = TrackerController(configs.storageTracker, 4)

            val index   = configs.networkTracker

            // These two use the same network tracker and differ only in the integer argument.
            val pool1   = TrackerController(index, 2)
            val pool2   = TrackerController(index, 3)

            val preview = NetworkStateController(index)
            val preview2 = NetworkTypeController(index)

            // Optional network controller for API >= 28
            val connTracker: NetworkRequestConstraintController? = if (Build.VERSION.SDK_INT >= 28) {
                // "connectivity" is the literal value of Context.CONNECTIVITY_SERVICE; the cast
                // assumes the service is present.
                val cm = configs.context.getSystemService("connectivity") as ConnectivityManager
                NetworkRequestConstraintController(cm)
            } else null

            return listOfNotNull<ConstraintController>(
                job,
                session,
                vault,
                pool1,
                pool2,
                preview,
                preview2,
                connTracker)
        }

    }

    /**
     * Starts from ViewStateJson.create(0, 0, 0, 0) and classifies the device through the
     * UiModeManager: normal maps to MOBILE, television to CTV, and any other mode or a missing
     * manager to OTHER.
     */
    fun buildDeviceState(view: View): JSONObject {
        val vendorKey = ViewStateJson.create(0, 0, 0, 0);
        val h = OutputDeviceState.status

        val uiModeManager: UiModeManager? = DeviceModes.uiModeManager
        val environmentType: DeviceCategory =
            if (uiModeManager != null) {
                when (uiModeManager.getCurrentModeType()) {
                    Configuration.UI_MODE_TYPE_NORMAL -> DeviceCategory.MOBILE;
                    Configuration.UI_MODE_TYPE_TELEVISION -> DeviceCategory.CTV;
                    else -> DeviceCategory.OTHER;
                }
            } else { DeviceCategory.OTHER; }

        // Only CTV reads OutputDeviceState.status; every other category reports UNKNOWN. So
        // noOutputDevice is true only on a CTV whose status is NOT_DETECTED, for example a phone
        // always gets false.
        val outputDeviceStatus: OutputDeviceStatus = if (environmentType == DeviceCategory.CTV) h else OutputDeviceStatus.UNKNOWN;
        // A JSONException is logged, and the object is still returned without the key.
        try {
            vendorKey.put("noOutputDevice", outputDeviceStatus == OutputDeviceStatus.NOT_DETECTED);
        }
        catch (err: JSONException) { Log.e("OMIDLIB", "Error with setting output device status", err);  }

        return vendorKey;
    }
    /**
     * Below API 27 this does nothing; from 27 on, the target must be an AutofillManager.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean)       { if (Build.VERSION.SDK_INT >= 27) (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible) }

    // Primitive arrays are stored boxed; any other unsupported type is rejected
    fun putAllBoxed(values: HashMap<*, *>) {
        // Keys are cast to String and the target to the LinkedHashMap that kind 20 creates; either
        // cast fails on other types.
        for ((rawKey, rawValue) in values) {
            val key = rawKey as String
            var value = rawValue
            val valueMap = target as LinkedHashMap<String, Any?>
            // Null values skip the type check and are stored as null.
            if (value != null) {
                val valueType = value::class
                val isSupported = valueType == Boolean::class ||
                        valueType == Byte::class ||
                        valueType == Int::class ||
                        valueType == Long::class ||
                        valueType == Float::class ||
                        valueType == Double::class ||
                        valueType == String::class ||
                        valueType == Array<Boolean>::class ||
                        valueType == Array<Byte>::class ||
                        valueType == Array<Int>::class ||
                        valueType == Array<Long>::class ||
                        valueType == Array<Float>::class ||
                        valueType == Array<Double>::class ||
                        valueType == Array<String>::class
                // Values outside the accepted list are converted here, for example an IntArray of
                // 1 and 2 becomes an Array<Int> of 1 and 2 before it is stored.
                if (!isSupported) {
                    value = when (valueType) {
                        BooleanArray::class -> (value as BooleanArray).toTypedArray()
                        ByteArray::class -> (value as ByteArray).toTypedArray()
                        IntArray::class -> (value as IntArray).toTypedArray()
                        LongArray::class -> (value as LongArray).toTypedArray()
                        FloatArray::class -> (value as FloatArray).toTypedArray()
                        DoubleArray::class -> (value as DoubleArray).toTypedArray()
                        else -> {
                            retrofit2.b_2.k("Key ", key, " has invalid type ", valueType)
                            // This return leaves the whole method, so entries already stored stay
                            // and later ones are skipped; which ones those are depends on the
                            // HashMap's iteration order.
                            return
                        }
                    }
                }
            }
            valueMap.put(key, value)
        }
    }

    /**
     * Reads the billing response code from the result intent, sends it with the intent extras to
     * the proxy's receiver if one is set, and logs when either the activity result or the response
     * code is not OK.
     */
    override fun handleActivityResult(result: Any?)                   {
        val p1 = result as ActivityResult
        val proxy = target as ProxyBillingActivityV2
        val billingData = p1.data
        val responseCode = zzc.zzh(billingData, "ProxyBillingActivityV2").a
        val resultReceiver = proxy.d
        // When the result carries no intent, the receiver gets null extras.
        if (resultReceiver != null) { resultReceiver.send(responseCode, billingData?.extras) }
            if (p1.resultCode != Activity.RESULT_OK || responseCode != BillingClient.BillingResponseCode.OK) {
                zzc.zzn("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + p1.resultCode + " and billing's responseCode: " + responseCode)
            }
            // Finishing runs on every path, whether the result succeeded or failed.
            proxy.finish()
        }

    fun handleUncaughtException(settings: SettingsSource, thread: Thread, throwable: Throwable) {
        val controller = target as CrashController
        // Locking on the controller makes concurrent uncaught exceptions handled one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            Checks.checkThread()
            // The timestamp is taken before queueing, so the task records when handling began and
            // not when it ran.
            val currentTimeMillis = System.currentTimeMillis()
            val queue = controller.workers.mainQueue
            val work = UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settings)
            // Chain the work onto the queue's tail so it runs after anything already queued
            val task = synchronized(queue.lock) {
                // Reading and replacing the tail under queue.lock keeps two callers from chaining
                // onto the same tail and losing one task.
                val next = queue.tail.continueWithTask(queue.executor, com.applovin.impl.sdk.ad.f_2(work, 29))
                queue.tail = next
                next
            }
            try {
                // Blocks the failing thread until the chained task ends. A timeout is logged as a
                // settings fetch timeout and other exceptions are logged, so neither propagates to
                // the caller.
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    // The size is packed as two float bit patterns (width high, height low) in one long
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        // Shrinks the current size by left plus right and top plus bottom, then moves the origin
        // by (left, top). For example, a 100 by 50 size with insets 10, 5, 10, 5 becomes 80 by 40,
        // translated by (10, 5).
        val nmView = target as DrawContext
        val outputSize = nmView.drawTransform()
        val canvasWidth = Float.fromBits((nmView.currentSize() shr 32).toInt()) - (right + left)
        val canvasHeight = Float.fromBits((nmView.currentSize() and 0xffffffffL).toInt()) - (bottom + top)
        val packedFloats = canvasWidth.toRawBits().toLong()
        // The mask is needed because toLong sign-extends, so a height with its sign bit set would
        // otherwise overwrite the width bits.
        val combinedFloats = canvasHeight.toRawBits().toLong() and 0xffffffffL
        val size = combinedFloats or (packedFloats shl 32)
        // The negated form also catches NaN, and the check runs before updateSize stores the
        // packed size.
        if (!(canvasWidth >= 0f && canvasHeight >= 0f)) {
            DrawingErrors.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        nmView.updateSize(size)
        outputSize.translate(left, top)
    }

    // Scales around the pivot packed in [pivot]
    fun trans(scaleX: Float, scaleY: Float, pivot: Long){
        // Translating to the pivot, scaling, then translating back keeps the pivot point fixed
        // while everything else scales around it.
        val m3 = (target as DrawContext).drawTransform()
        // The pivot uses the same layout as setBounds, with x in the high 32 bits and y in the low
        // 32 bits.
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        m3.translate(pivotX, Float.fromBits(pivotYBits))
        m3.scale(scaleX, scaleY)
        m3.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(x: Float, y: Float) {
        val mat3 = (target as DrawContext).drawTransform()
        mat3.translate(x, y)
    }

    override fun onAdClicked() {
        // The click is forwarded only when a mediation callback is set; otherwise it is dropped.
        val callback = (target as NativeAdAdapter).mediationCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdShowed() {
        // The impression is reported the same way, only when a mediation callback exists.
        val callback = (target as NativeAdAdapter).mediationCallback
        if (callback != null) {
            callback.reportAdImpression()
        }
    }

    /**
     * The argument is not read; the adapter wraps the target, which must be the ItemHolder that
     * kind 27 creates.
     */
    override fun createAdapter(classLoader: AdapterContext): Adapter {
        return HolderAdapter(target as ItemHolder)
    }

    /**
     * Dismissal is not forwarded anywhere.
     */
    override fun onAdDismissed() {
    }

    override fun accept(value: Any?) {
        when (kind) {
            // The value is null-checked, then wrapped in a Notice and handed to the target
            // consumer.
            14 -> {
                val consumer = target as Consumer<Any?>
                NullChecks.requireNonNull(value, "value is null")
                consumer.accept(Notice(value))
            }
            else -> {
                // For every other kind, the value must be a Cancellable, and DisposableSlots.set
                // places it in the target DisposableReference.
                val cancellable = value as Cancellable
                DisposableSlots.set(target as DisposableReference, cancellable)
            }
        }
    }

    /**
     * Class.isInstance returns false for null, so a null value never passes this test.
     */
    override fun test          (value: Any?)                            : Boolean = (target as Class<*>).isInstance(value)
    /**
     * The menu change is forwarded only when the view's v field is non-null.
     */
    override fun forwardMenuChange(menu: MenuModel)                     {                  (target as ActionMenuView).v?.forwardMenuChange(menu) }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
       return (target as ActionMenuView).A?.let {
           val canvasView = (it as MenuClickRelay).owner as Toolbar
           val overrideMenuItem = canvasView.G.a(item)
           if (overrideMenuItem) return true
           val presenter  = canvasView.I
           if (presenter != null) { val menuP = presenter as MultiPurposeHolder; val plugin = menuP.target as r0_2; (plugin.b.onMenuItemSelected(0, item)) } else { (false) }
       } == true }

    /**
     * The target must be a function of a ResultCompleter; whatever it returns is passed back
     * unchanged.
     */
    override fun transform(completer: ResultCompleter<Any?>): Any?       = (target as Function1<ResultCompleter<Any?>, Any?>).invoke(completer)
}
