/*
 * Collects standalone helpers for system bars, a blocking observer loop, Compose dialog and layout
 * hosting, SQLite and Room, analytics parameter routing, ad configuration, icon conversion and
 * duration arithmetic. AppHelpers' companion forwards four of them under static names for Java
 * callers. Shared paths: logEventByDataType and splitParamsByType both ask getParamType where a
 * parameter belongs, toIconCompat reads an Icon through the four getIcon readers, and
 * minusSaturated falls back to toSafeDuration on overflow. parseRemoteEntries appends to a
 * collection reached through yd.c_2.a(), so repeated calls add more entries.
 */
package app.util2

import androidx.compose.runtime.*
import android.content.ContentValues
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.compose.runtime.c0_2
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.b
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.landelor.speaklanguage.ailanguagechat.R
import com.elrino.firstopen.core.ads.intersnative.InterstitialNativeAdAutoNextActivity
import com.elrino.firstopen.core.ads.intersnative.PreparingInterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.resume.PreparingResumeNativeAdActivity
import com.facebook.appevents.r_2
import com.facebook.appevents.s_2
import com.facebook.appevents.t_2
import org.json.JSONObject
import app.config.flags.e2_2
import x3.j2_2
import x3.k2_2
import x3.l2_2
import java.lang.reflect.InvocationTargetException
import m5.k
import m5.l
import m5.m
import h8.b
import ma.d
import t9.a
import t9.b
import t9.c
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.toTimeUnit

/**
 * Subclasses receive one outcome through onResult or onFailure; the class itself holds no state.
 */
abstract class AppHelpers {

    abstract fun onResult(result: n_2)

    abstract fun onFailure(throwable: Throwable)

    // Callers name AppHelpers as the holder of these file functions.
    companion object {
        // The hide argument is passed on as showNavigation, so true shows the navigation bar.
        @JvmStatic
        fun setImmersiveMode(window: Window, hide: Boolean) = app.util2.setImmersiveMode(window, hide)

        @JvmStatic
        fun describeSplashAdConfig(splashAdConfig: t9.e_2): String? = app.util2.describeSplashAdConfig(splashAdConfig)

        @JvmStatic
        fun applyStatusBarColor(activity: androidx.appcompat.app.AppCompatActivity, @ColorInt color: Int) = activity.applyStatusBarColor(color)

        // The receiver may be null because the extension never reads it.
        @JvmStatic
        @JvmName("fetchConfigSuspend")
        suspend fun fetchConfigSuspend(receiver: app.session.SessionManager?): Result<Any?> = receiver.fetchConfigSuspend()
    }
}

/**
 * On API 30 and above the insets controller toggles only the navigation bars and lets a swipe
 * reveal them for a moment; older versions set systemUiVisibility flags instead.
 */
fun setImmersiveMode(window: Window, showNavigation: Boolean) {
    if (Build.VERSION.SDK_INT >= 30) {
        val controller = ViewCompat.getWindowInsetsController(window.decorView)
        // When the decor view has no insets controller, nothing changes, and the legacy flags are
        // not used as a fallback either.
        if (controller != null) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            if (showNavigation) {
                controller.show(WindowInsetsCompat.Type.navigationBars())
                return
            }
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
        return
    }

    // 4098 = SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE
    window.decorView.systemUiVisibility = if (showNavigation) 0 else 4098
}

/**
 * Drives the consumer on the calling thread: the BlockingObserver fills the queue and this loop
 * pulls from it until a terminal value, disposal or interruption. onSubscribe receives the
 * observer before subscribing, so the consumer can dispose it before any item arrives.
 */
fun reactive.ObservableSource.blockingSubscribe(consumer: reactive.Observer) {
    val queue = LinkedBlockingQueue<Any>()
    val lambdaObserver = reactive.BlockingObserver(queue)
    consumer.onSubscribe(lambdaObserver)
    subscribe(lambdaObserver)

    while (true) {
        val state = lambdaObserver.get()
        if (state === reactive.BlockingObserver.DISPOSED) {
            break
        }

        // poll returns at once when items are already queued; take is used only when the queue is
        // empty and blocks until the next notification.
        var value = queue.poll() as Any?
        if (value == null) {
            try {
                value = queue.take() as Any?
            } catch (e: InterruptedException) {
                // On interruption the upstream is disposed first and the InterruptedException then
                // reaches the consumer as an error.
                lambdaObserver.dispose()
                consumer.onError(e)
                break
            }
        }

        // Checked again after waking, because disposal may have happened while take was blocked.
        if (lambdaObserver.get() === reactive.BlockingObserver.DISPOSED) {
            break
        }

        // The loop also ends whenever acceptFull returns true for the delivered value.
        if (value === reactive.BlockingObserver.TERMINATED || reactive.BlockingObserver.acceptFull(value, consumer)) {
            break
        }
    }
}

// Expanded composable: remembers a dialog window for the given view and density
// and keeps its content, lifecycle and parameters in sync with the composition.
@Suppress("UNCHECKED_CAST")
fun HostComposeView(
    onDismissRequest: () -> Unit,
    properties: b3.y_2,
    content: x0.q_2,
    composer: androidx.compose.runtime.m_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.t_2
    // The key is a fixed constant, and the scope returned by r() at the end receives the restart
    // lambda.
    composerImpl.X(826668973)
    // Each parameter owns a bit slot in changed; when the caller left a slot at zero the composer
    // compares the argument itself, giving 4 or 2 for onDismissRequest, 32 or 16 for properties
    // and 256 or 128 for content.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(properties)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
    }
    // (dirty and 0x93) == 146 means all three slots say "same" (2 + 16 + 128) and bit 0 is clear,
    // so N may skip and Q keeps the previous output.
    if (composerImpl.N(dirty and 1, (dirty and 0x93) != 146)) {
        val view = composerImpl.j(androidx.compose.ui.platform.LocalView) as View
        val density = composerImpl.j(b2.a2_2.h) as androidx.compose.ui.unit.Density
        val layoutDirection = composerImpl.j(b2.a2_2.n) as androidx.compose.ui.unit.LayoutDirection
        val compositionContext = c0_2.x(composerImpl)
        val currentContent = c0_2.y(content, composerImpl)
        val keys = arrayOfNulls<Any>(0)
        val empty = androidx.compose.runtime.l_2.a
        var idFactory = composerImpl.K()
        if (idFactory === empty) {
            idFactory = b3.f_2.b
            composerImpl.f0(idFactory)
        }
        val dialogId = y0.k.b(keys.copyOf(0), y0.k.a, idFactory as Function0<*>, composerImpl, 3456, 0) as UUID

        // The wrapper is rebuilt only on first composition or when the view or density changes;
        // other argument changes reach it through the update lambda below.
        val invalid = composerImpl.f(view) or composerImpl.f(density)
        var remembered = composerImpl.K()
        if (invalid || remembered === empty) {
            val wrapper = b3.b0_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
            remembered = wrapper
            val layoutContent = x0.q_2(346960332, b3.e_2(currentContent, 0), true)
            val dialogLayout = wrapper.h
            // The parent context and the content lambda are installed on the wrapper's layout
            // before c() is called on it.
            dialogLayout.setParentCompositionContext(compositionContext)
            dialogLayout.j.setValue(layoutContent)
            dialogLayout.n = true
            dialogLayout.c()
            composerImpl.f0(remembered)
        }
        val dialog = remembered as b3.b0_2

        val showChanged = composerImpl.h(dialog)
        var showEffect = composerImpl.K()
        // The show effect lambda is recreated only for a new dialog instance and is handed to
        // c0_2.e with Unit as key.
        if (showChanged || showEffect === empty) {
            showEffect = b3.a_2(dialog, null, 0)
            composerImpl.f0(showEffect)
        }
        c0_2.e(composerImpl, Unit, showEffect as Function2<Any?, Any?, Any?>)

        val disposeChanged = composerImpl.h(dialog)
        var disposeEffect = composerImpl.K()
        // The dispose lambda is tied to the dialog instance, so replacing the wrapper registers a
        // fresh one for the new instance.
        if (disposeChanged || disposeEffect === empty) {
            disposeEffect = b3.b_2(dialog, 0)
            composerImpl.f0(disposeEffect)
        }
        c0_2.c(dialog, disposeEffect as Function1<Any?, Any?>, composerImpl)

        // The update lambda is rebuilt when the dialog, onDismissRequest (slot equals 4),
        // properties (slot equals 32) or the layout direction ordinal changes; content is not part
        // of this check.
        val updateChanged = composerImpl.h(dialog) or
                ((dirty and 0xe) == 4) or
                ((dirty and 0x70) == 32) or
                composerImpl.d(layoutDirection.ordinal)
        var updateEffect = composerImpl.K()
        if (updateChanged || updateEffect === empty) {
            val update = androidx.fragment.app.o_2(dialog, onDismissRequest, properties, layoutDirection, 1)
            composerImpl.f0(update)
            updateEffect = update
        }
        c0_2.g(updateEffect as Function0<Any?>, composerImpl)
    } else {
        composerImpl.Q()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda captures the original changed bits, not dirty, so a restart
        // recomputes them.
        scope.d = b3.c_2(onDismissRequest, properties, content, changed, 0)
    }
}

/**
 * Inserts one row in its own transaction; an SQLException is reported and swallowed, and without
 * setTransactionSuccessful the endTransaction call rolls the row back.
 */
fun insertInTransaction(tableName: String, values: ContentValues, db: SQLiteDatabase) {
    try {
        try {
            db.beginTransaction()
            db.insertOrThrow(tableName, null, values)
            db.setTransactionSuccessful()
        } catch (e: SQLException) {
            je.d_2.g().n()
                .j(
                    0,
                    1,
                    "Exception on insert to $tableName, db version:${db.version}. Values: ${values.toString()} caused: $e",
                    true
                )
        } finally {
            // Runs on both paths, committing only when setTransactionSuccessful was reached.
            db.endTransaction()
        }
    } catch (e: Throwable) {
        // The outer catch also covers failures in beginTransaction or endTransaction, and it only
        // logs, so the caller cannot tell whether the row was stored.
        rf.a_2.w(
            0,
            0,
            "Error on insert to $tableName, db version:${db.version}. Values: ${values.toString()} caused: $e",
            true
        )
    }
}

// Expanded layout composable: emits a UI node with a remembered measure policy and the given modifier.
fun ComposeContainer(
    modifier: androidx.compose.ui.Modifier,
    content: Function2<androidx.compose.runtime.m_2, Int, Unit>,
    composer: androidx.compose.runtime.m_2,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.t_2
    composerImpl.X(1090521195)
    // Same slot scheme as HostComposeView: 4 or 2 for modifier, 32 or 16 for content.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    // (dirty and 0x13) == 18 means both slots say "same" and bit 0 is clear, allowing the skip
    // path.
    if (composerImpl.N(dirty and 1, (dirty and 0x13) != 18)) {
        // The measure policy does not depend on any argument, so it is remembered once.
        var remembered = composerImpl.K()
        if (remembered === androidx.compose.runtime.l_2.a) {
            remembered = b3.h_2.b
            composerImpl.f0(remembered)
        }
        val measurePolicy = remembered as androidx.compose.ui.layout.MeasurePolicy
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = b1.a_2.c(composerImpl, modifier)
        val factory = a2.j_2.b
        val contentChanged =
            ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
        composerImpl.Z()
        // S selects between creating the node from factory through k and calling i0; the same flag
        // forces the key hash write below.
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.i0()
        }
        c0_2.A(composerImpl, measurePolicy, a2.j_2.e)
        c0_2.A(composerImpl, localMap, a2.j_2.d)
        val setCompositeKeyHash = a2.j_2.f
        // The composite key hash is written only while S is set or when the stored value differs
        // from the current hash.
        if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
            rf.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        c0_2.A(composerImpl, materialized, a2.j_2.c)
        content.invoke(composerImpl, (contentChanged shr 6) and 0xe)
        composerImpl.p(true)
    } else {
        composerImpl.Q()
    }
    // As in HostComposeView, the restart lambda reuses the caller's original changed bits.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = b3.i_2(modifier, content, changed, 0)
    }
}

/**
 * Writes one parameter into the custom Bundle, the operational params or both, as getParamType
 * decides, mutating the caller's objects; any other param type drops the value.
 */
fun logEventByDataType(
    eventName: s_2,
    paramKey: String,
    paramValue: String,
    customBundle: Bundle,
    operationalParams: r_2
) {
    when (getParamType(eventName, paramKey)) {
        t_2.CustomData -> customBundle.putCharSequence(paramKey, paramValue)
        t_2.OperationalData -> operationalParams.a(eventName, paramKey, paramValue)
        t_2.CustomAndOperationalData -> {
            operationalParams.a(eventName, paramKey, paramValue)
            customBundle.putCharSequence(paramKey, paramValue)
        }

        else -> Unit
    }
}

/**
 * Same routing as logEventByDataType, but a null target is created only when a value must go into
 * it, so callers must keep the returned pair. Example: CustomData with a null customBundle returns
 * a new Bundle holding the key and the untouched operationalParams, which may still be null.
 */
fun splitParamsByType(
    eventName: s_2,
    paramKey: String,
    paramValue: String?,
    customBundle: Bundle?,
    operationalParams: r_2?,
): Pair<Bundle?, r_2?> {
    return when (getParamType(eventName, paramKey)) {
        t_2.CustomData -> {
            val customBundleProduct = customBundle ?: Bundle()
            customBundleProduct.putCharSequence(paramKey, paramValue)
            customBundleProduct to operationalParams
        }

        t_2.OperationalData -> {
            val operationalParamsProduct = operationalParams ?: r_2()
            operationalParamsProduct.a(eventName, paramKey, paramValue)
            customBundle to operationalParamsProduct
        }

        t_2.CustomAndOperationalData -> {
            val operationalParamsProduct = operationalParams ?: r_2()
            val customBundleProduct = customBundle ?: Bundle()
            operationalParamsProduct.a(eventName, paramKey, paramValue)
            customBundleProduct.putCharSequence(paramKey, paramValue)
            customBundleProduct to operationalParamsProduct
        }

        else -> customBundle to operationalParams
    }
}

/**
 * Builds multi-line debug text between START and END banners, naming the runtime class and the
 * fields of the recognized variant; any other variant calls retrofit2.b_2.p() and the function
 * returns null.
 */
fun describeSplashAdConfig(splashAdConfig: t9.e_2): String? {
    // simpleName is null for anonymous or local classes, hence the fallback text.
    val configType = splashAdConfig::class.simpleName ?: "Unknown"
    val configDetails = when (splashAdConfig) {
        is t9.d_2 -> {
            "Type: No Ad configured"
        }

        is t9.c_2 -> {
            buildString {
                appendLine("Type: Interstitial x Native Splash")
                appendLine("Allow logic fo_logic_ad_launcher with value: ${e2_2.d().remoteValue}")
                appendLine("InterstitialAdUnitId: ${t9.g_2.c(splashAdConfig.a)}")
                appendLine("NativeConfig: ${t9.g_2.b(splashAdConfig.b)}")
                appendLine("NativeActivityClass: Default")
                // A null second native config c produces the "DO NOT SETUP" line instead of its
                // description.
                splashAdConfig.c?.let {
                    appendLine("SecondNativeConfig: ${t9.g_2.b(it)}")
                } ?: appendLine("SecondNativeConfig: DO NOT SETUP -> don't allow logic logic_na_ful_alt_ID with param -> new")
            }
        }

        else -> {
            retrofit2.b_2.p()
            return null
        }
    }

    return buildString {
        appendLine("------------------------- SPLASH AD FULLSCREEN CONFIG START ---------------------------------")
        appendLine("ConfigType: $configType")
        append(configDetails)
        append("\n------------------------- SPLASH AD FULLSCREEN CONFIG END -----------------------------------\n")
    }
}

suspend fun app.session.SessionManager?.fetchConfigSuspend(): Result<Any?> {
    // The receiver is never read, so a null SessionManager gives the same result.
    return h8.d_2.d.m().b()
}

/**
 * Each top-level key whose value is an object with a non-empty k becomes one entry of key, k split
 * on commas, and v. Example: {"a":{"k":"x,y","v":"1"}} adds key a, list [x, y] and value 1;
 * non-object values and a missing or empty k are skipped.
 */
fun parseRemoteEntries(json: JSONObject) {
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val entry = json.optJSONObject(key) ?: continue
        val k = entry.optString("k")
        val v = entry.optString("v")
        if (k.isEmpty()) continue
        yd.c_2.a().add(yd.c_2(key, k.split(","), v))
    }
}

/**
 * Dispatches on the platform icon type: type 2 is rebuilt from resource package and id, types 4
 * and 6 keep their URI as a string in b with the same type, and every other type, including -1
 * after a reflection failure, wraps the Icon itself with type -1.
 */
fun Icon.toIconCompat(): IconCompat {
    when (getIconType(this)) {
        2 -> {
            val resPackage = getIconResPackage(this)
            // The !! throws when the package reader returned null, for example after a reflection
            // failure below API 28.
            return IconCompat.createWithResource(null, resPackage!!, getIconResId(this))
        }

        4 -> {
            val mCompatIcon = IconCompat().also { it.mType = 4 }
            // A null URI from getIconUri throws here through !!.
            mCompatIcon.b = getIconUri(this)!!.toString()
            return mCompatIcon
        }

        6 -> {
            val mCompatIcon = IconCompat().also { it.mType = 6 }
            mCompatIcon.b = getIconUri(this)!!.toString()
            return mCompatIcon
        }

        else -> {
            val mCompatIcon = IconCompat().also { it.mType = -1 }
            mCompatIcon.b = this
            return mCompatIcon
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun androidx.room.RoomDatabase.MigrationContainer.getEntriesBetween(startId: Int, endId: Int): List<Any>? {
    if (startId == endId) return emptyList()

    val forward = endId > startId
    var currentId = startId

    return buildList {
        while (if (forward) currentId < endId else currentId > endId) {
            val entries = this@getEntriesBetween.getMigrations() as LinkedHashMap<Int, TreeMap<Int, Any>>
            val (map, keys) = when (val map = entries[currentId]) {
                // A version with no registered migrations ends the search with null.
                null -> return null
                else -> if (forward) Pair(map, map.descendingKeySet()) else Pair(map, map.keys)
            }

            var foundNext = false
            for (candidateId in keys) {
                if (forward) {
                    if (currentId + 1 <= candidateId && candidateId <= endId) {
                        add(map[candidateId]!!)
                        currentId = candidateId
                        foundNext = true
                        break
                    }
                } else {
                    if (endId <= candidateId && candidateId < currentId) {
                        add(map[candidateId]!!)
                        currentId = candidateId
                        foundNext = true
                        break
                    }
                }
            }
            if (!foundNext) return null
        }
    }
}

@LayoutRes
fun getNativeAdLayoutRes(config: ads.nativeconfig.NativeAdConfig2): Int {
    return when (config.d()) {
        ads.nativeconfig.AdType.NATIVE_PREPARING -> R.layout.fo_prepare_native_ad_layout
        ads.nativeconfig.AdType.NATIVE_INTER -> R.layout.fo_native_fullscreen
        ads.nativeconfig.AdType.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
        else -> {
            retrofit2.b_2.p()
            0
        }
    }
}

/**
 * Uses the same type switch as getNativeAdLayoutRes, so a new ad type needs a branch in both.
 */
fun getNativeAdActivityClass(config: ads.nativeconfig.NativeAdConfig2): Class<*>? {
    return when (config.d()) {
        ads.nativeconfig.AdType.NATIVE_PREPARING -> PreparingInterstitialNativeAdActivity::class.java
        ads.nativeconfig.AdType.NATIVE_INTER -> InterstitialNativeAdAutoNextActivity::class.java
        ads.nativeconfig.AdType.NATIVE_RESUME -> PreparingResumeNativeAdActivity::class.java
        else -> {
            retrofit2.b_2.p()
            null
        }
    }
}

fun getCustomOrOperationalValue(
    eventName: s_2,
    paramKey: String,
    customBundle: Bundle?,
    operationalParams: r_2?,
): Any? {
    // The operational value wins; the bundle is read only when the operational map holds no
    // non-null value for this event and key.
    val fromOperational = operationalParams?.a?.get(eventName)?.get(paramKey)
    return fromOperational ?: customBundle?.getCharSequence(paramKey)
}

/**
 * An unknown event or a key in neither set counts as CustomData, and a key present in both sets
 * resolves to OperationalData because that test comes first.
 */
fun getParamType(eventName: s_2, paramKey: String): t_2 {
    val (operationalParams, customAndOperationalParams) =
        r_2.b[eventName] ?: (emptySet<String>() to emptySet())

    return when {
        operationalParams?.contains(paramKey) == true -> t_2.OperationalData
        customAndOperationalParams?.contains(paramKey) == true -> t_2.CustomAndOperationalData
        else -> t_2.CustomData
    }
}

/**
 * Below API 28 the getter is called by reflection; the three reflection failures are logged and
 * give 0, while other exceptions such as a failed cast are not caught.
 */
fun getIconResId(icon: Any): Int {
    if (Build.VERSION.SDK_INT >= 28) {
        return androidx.core.widget.h_2.i(icon)
    } else {
        try {
            return icon.javaClass.getMethod("getResId").invoke(icon) as Int
        } catch (e: IllegalAccessException) {
            Log.e("IconCompat", "Unable to get icon resource", e)
        } catch (e: InvocationTargetException) {
            Log.e("IconCompat", "Unable to get icon resource", e)
        } catch (e: NoSuchMethodException) {
            Log.e("IconCompat", "Unable to get icon resource", e)
        }

        return 0
    }
}

/**
 * Reflection failures below API 28 give null, which makes toIconCompat throw on the resource
 * branch.
 */
fun getIconResPackage(icon: Any): String? {
    if (Build.VERSION.SDK_INT >= 28) {
        return androidx.core.widget.h_2.j(icon)
    } else {
        try {
            return icon.javaClass.getMethod("getResPackage").invoke(icon) as String?
        } catch (e: IllegalAccessException) {
            Log.e("IconCompat", "Unable to get icon package", e)
        } catch (e: InvocationTargetException) {
            Log.e("IconCompat", "Unable to get icon package", e)
        } catch (e: NoSuchMethodException) {
            Log.e("IconCompat", "Unable to get icon package", e)
        }

        return null
    }
}

/**
 * The hash code is printed in decimal, unlike Object.toString, which uses hex.
 */
fun Any.describeObject(): String {
    return "${ur.a_2.a(this::class)}@${this.hashCode()}"
}

/**
 * A reflection failure returns -1, which sends toIconCompat to its wrapping branch.
 */
fun getIconType(icon: Any): Int {
    if (Build.VERSION.SDK_INT >= 28) {
        return androidx.core.widget.h_2.p(icon)
    } else {
        try {
            return icon.javaClass.getMethod("getType").invoke(icon) as Int
        } catch (e: IllegalAccessException) {
            Log.e("IconCompat", "Unable to get icon type $icon", e)
        } catch (e: InvocationTargetException) {
            Log.e("IconCompat", "Unable to get icon type $icon", e)
        } catch (e: NoSuchMethodException) {
            Log.e("IconCompat", "Unable to get icon type $icon", e)
        }

        return -1
    }
}

/**
 * A reflection failure returns null, which makes toIconCompat throw on the URI branches.
 */
fun getIconUri(icon: Any): Uri? {
    if (Build.VERSION.SDK_INT >= 28) {
        return androidx.core.widget.h_2.q(icon)
    } else {
        try {
            return icon.javaClass.getMethod("getUri").invoke(icon) as Uri?
        } catch (e: IllegalAccessException) {
            Log.e("IconCompat", "Unable to get icon uri", e)
        } catch (e: InvocationTargetException) {
            Log.e("IconCompat", "Unable to get icon uri", e)
        } catch (e: NoSuchMethodException) {
            Log.e("IconCompat", "Unable to get icon uri", e)
        }

        return null
    }
}

/**
 * Only the sign matters: negative values give oq.b_2.d, zero and positive give oq.b_2.c, and the
 * magnitude is lost.
 */
fun Long.toSafeDuration(): Long = if (this < 0L) oq.b_2.d else oq.b_2.c

fun androidx.room.DatabaseConfiguration.canLoadPage(currentPage: Int, targetPage: Int): Boolean {
    // Moving to a lower page fails outright while l is set; otherwise k must hold and currentPage
    // must be absent from m, where a null m excludes nothing.
    if (currentPage > targetPage && this.l) return false
    val skipped = this.m
    return this.k && (skipped == null || !skipped.contains(currentPage))
}

/**
 * Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
 */
fun h1.c_2.toIntRect() = androidx.compose.ui.unit.IntRect(
    Math.round(this.a),
    Math.round(this.b),
    Math.round(this.c),
    Math.round(this.d)
)

/**
 * The overflow test is negative only when the operands differ in sign and the result's sign
 * differs from this. Example: Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE and takes the
 * overflow path.
 */
fun Long.minusSaturated(b: Long, unit: kotlin.time.DurationUnit): Long {
    val r = this - b
    // The subtraction overflowed
    if (((r xor this) and (r xor b).inv()) < 0L) {
        // For units finer than milliseconds, microsPerUnit is the number of units in one
        // millisecond (1,000,000 for nanoseconds); both values are split into whole milliseconds
        // and a remainder, each difference fits in a Long, and oq.b_2.h combines the two partial
        // durations.
        if (unit < kotlin.time.DurationUnit.MILLISECONDS) {
            val microsPerUnit = unit.toTimeUnit()
                .convert(1L, kotlin.time.DurationUnit.MILLISECONDS.toTimeUnit())

            val thisMicros = this / microsPerUnit
            val otherMicros = b / microsPerUnit

            val thisMicroRemainder = this % microsPerUnit
            val otherMicroRemainder = b % microsPerUnit

            return oq.b_2.h(
                nr.c_2.K(thisMicros - otherMicros, kotlin.time.DurationUnit.MILLISECONDS),
                nr.c_2.K(thisMicroRemainder - otherMicroRemainder, unit)
            )
        }

        // For coarser units, the sign of the wrapped difference picks the result through
        // toSafeDuration and oq.b_2.k.
        return oq.b_2.k(r.toSafeDuration())
    }
    // Without overflow, nr.c_2.K turns the raw difference into a duration of the given unit.
    return nr.c_2.K(r, unit)
}

/**
 * Acts only when the color changes, then picks l2_2 on API 35 and above, k2_2 on 30 to 34 and j2_2
 * below, and passes a light or dark flag to it.
 */
fun androidx.appcompat.app.AppCompatActivity.applyStatusBarColor(@ColorInt color: Int) {
    val window = window
    if (window.statusBarColor == color) {
        // No update required
        return
    }

    window.statusBarColor = color
    val decorView = window.decorView
    val controllerView = androidx.core.view.SoftwareKeyboardControllerCompat(decorView)
    val sdkInt = Build.VERSION.SDK_INT
    val controller: b.a_2 = if (sdkInt >= 35) {
        l2_2(window, controllerView)
    } else if (sdkInt >= 30) {
        k2_2(window, controllerView)
    } else {
        j2_2(window, controllerView)
    }

    // Perceived luminance of the color decides whether the status bar counts as light
    val isLightStatusBar =
        !(1.0 - (Color.blue(color) * 0.114 + (Color.green(color) * 0.587 + Color.red(color) * 0.299)) / 255 >= 0.5)
    // Example: white gives a weighted sum of 255, so 1 - 1.0 = 0 is below 0.5 and Q receives true;
    // pure red sums to 76.245, 1 - 0.299 = 0.701 is at least 0.5, and Q receives false.
    controller.Q(isLightStatusBar)
}
