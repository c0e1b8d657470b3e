/*
 * Collects static helpers around a shared s1_2 registry, which is built lazily and seeded with an
 * app id read from a file under the app's files directory. The handler and module helpers read
 * that registry through instance, so appContext must be set before the first read. Other helpers
 * check event names, drive a Compose composer directly for a selection handle and for
 * lifecycle-aware flow collection, hash files, and load onboarding images with Glide and Lottie.
 * Instances of the class render a string: subclasses turn it into a row of boolean modules through
 * encodeBars, and p scales and centers that row in an output at least 200 wide.
 */
package app.util5

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.s2_2
import androidx.compose.runtime.*
import androidx.compose.runtime.z1_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle.State

import asset.AssetSource

import com.airbnb.lottie.LottieAnimationView
import com.facebook.FacebookException

import app.config.flags.RemoteConfigStore
import app.config.flags.UiImageOb1
import app.config.flags.UiImageOb2
import app.config.flags.UiImageOb3

import app.ui.state.t1_2

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Locale

import jc.p_2

import kotlinx.coroutines.flow.StateFlow

import l0.k0_2
import l0.n0_2
import l0.o0_2

import l2.g0_2
import l2.s_2
import l2.z_2

import onboarding.AnimationFallbackListener
import onboarding.DrawableImage
import onboarding.NoAsset
import onboarding.RawAnimation

import u1.b0_2

import ad.views.n1_2
import ad.views.p0_2
import ad.views.s1_2

import mapper.ResponseMapper

/**
 * Base for encoders whose p renders the boolean row from encodeBars; subclasses supply encodeBars
 * and checkContents and may override defaultMargin.
 */
abstract class SdkContext : aj.f_2 {

    companion object {
        @JvmField
        var mapper: ResponseMapper? = null

        /**
         * While this is null, each read of instance returns a new empty s1_2 and leaves registry
         * null.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Built once by the instance getter; isInstanceCreated is only a null check on it.
         */
        @JvmField
        var registry: s1_2? = null

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var debugEnabled: Boolean = false

        /**
         * In this code only updateCoppaState writes it; it is false unless the options mark the
         * app as child directed.
         */
        @JvmField
        var childDirected: Boolean = false

        /**
         * Accepts names of 1 to 40 characters. A name already in the shared set e_2.f skips the
         * pattern check, and a name that passes the pattern is added to the set so that later
         * calls skip the regex.
         */
        @JvmStatic
        fun registerEventName(eventName: String) {
            // The first character must be a letter, digit or underscore, and the rest may also
            // hold spaces and hyphens, so "my event-1" passes while " x" and "-x" fail.
            val regex = "^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$"
            // An empty name also gets the length message; a 40-character name passes and a
            // 41-character one fails.
            if(eventName.isEmpty() || eventName.length > 40) {
                throw FacebookException(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        eventName,
                        40
                    )
                )
            } else {
                val set = com.facebook.appevents.e_2.f
                val matches: Boolean
                // The set is locked once for the lookup and again for the add, so the two steps
                // are separate; a set stores a name added twice only once.
                synchronized(set) { matches = set.contains(eventName) }
                if (!matches) {
                    if (!eventName.matches(Regex(regex))) {
                        throw FacebookException(
                            String.format(
                                "Skipping event named '%s' due to illegal name - must be " +
                                        "under 40 chars and alphanumeric, _, - or space, and not start with a " +
                                        "space or hyphen.",
                                eventName
                            )
                        )
                    } else {
                        synchronized(set) { set.add(eventName) }
                    }
                }
            }
        }

        /**
         * Both the density and the font scale are 1, so one dp and one sp each map to one pixel.
         */
        @JvmStatic
        fun defaultScale(): androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1f,1f)

        /**
         * Draws the start or end selection handle of [manager], driving [composer] directly.
         */
        @JvmStatic
        fun selectionHandle(
            isStartHandle: Boolean,
            direction: androidx.compose.ui.text.style.ResolvedTextDirection,
            manager: n0_2,
            composer: androidx.compose.runtime.m_2,
            changed: Int
        ) {
            // The cast requires a t_2 composer, and any other implementation fails with
            // ClassCastException. The dirty flags are built next: where the caller's bits for a
            // parameter are zero, the composer is asked about that parameter, and 4 or 2, 32 or
            // 16, or 256 or 128 is or'ed in for isStartHandle, direction and manager.
            val composerImpl = composer as t_2
            composerImpl.X(-1344558920)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(manager)) 256 else 128)
            }
            // If N reports that the body may be skipped, only Q runs, and the recompose scope
            // below is still set.
            if (composerImpl.N(dirty and 1, (dirty and 0x93) != 146)) {
                // startBits == 4 marks isStartHandle as changed, which rebuilds the observer and
                // the position even when the manager is the same.
                val startBits = dirty and 0xe
                val observerChanged = (startBits == 4) or composerImpl.f(manager)
                // This remembered-value pattern is used three times: the slot from K() is replaced
                // and passed to f0 when a key changed or it still holds the l_2.a sentinel;
                // otherwise it is reused.
                var cachedObserver = composerImpl.K()
                val empty = androidx.compose.runtime.l_2.a
                if (observerChanged || cachedObserver === empty) {
                    cachedObserver = k0_2(manager, isStartHandle)
                    composerImpl.f0(cachedObserver)
                }
                val observer = cachedObserver as t1_2
                val positionChanged = (startBits == 4) or composerImpl.h(manager)
                var cachedPosition = composerImpl.K()
                if (positionChanged || cachedPosition === empty) {
                    cachedPosition = o0_2(manager, isStartHandle)
                    composerImpl.f0(cachedPosition)
                }
                val position = cachedPosition as l0.j_2
                val collapsed = l2.o0_2.f(manager.k().b)
                // The start handle reads the high 32 bits of the packed selection value and the
                // end handle the low 32 bits; for example, 0x0000000500000009 gives 5 or 9.
                val offset = (if (isStartHandle) manager.k().b shr 32 else manager.k().b and 0xffffffffL).toInt()
                // Height of the line holding the handle, 0 when it can't be measured
                var lineHeight = 0.0f
                val textState = manager.d
                if (textState != null) {
                    val layoutResult = textState.d()
                    if (layoutResult != null) {
                        val layout = layoutResult.a
                        if (offset >= 0) {
                            val input = layout.a
                            val paragraphs = layout.b
                            if (input.a.b.length != 0) {
                                // The line index is capped at both b - 1 and f - 1 of paragraphs,
                                // so an offset past the last line still yields a valid index.
                                val line = Math.min(paragraphs.d(offset), Math.min(paragraphs.b - 1, paragraphs.f - 1))
                                // The height is measured only when the offset does not exceed the
                                // value c returns for that line; otherwise lineHeight stays 0.
                                if (offset <= paragraphs.c(line, false)) {
                                    paragraphs.m(line)
                                    val infos = paragraphs.h
                                    val info = infos.get(g0_2.e(line, infos)) as s_2
                                    val paragraph = info.a
                                    val localLine = line - info.d
                                    val textLayout = paragraph.d
                                    lineHeight = textLayout.e(localLine) - textLayout.g(localLine)
                                }
                            }
                        }
                    }
                }
                // The handler is remembered against the observer, so a new observer also produces
                // a new i0.b_2 wrapper.
                val handlerChanged = composerImpl.h(observer)
                var cachedHandler = composerImpl.K()
                if (handlerChanged || cachedHandler === empty) {
                    cachedHandler = i0.b_2(observer, 1)
                    composerImpl.f0(cachedHandler)
                }
                // The draw call receives the position, the direction, the collapsed flag, a zero
                // value, the measured height and b0_2.a(observer, handler); (dirty shl 3) and
                // 0x3f0 moves the dirty bits of the first two parameters up three places.
                com.facebook.appevents.g_2.i(
                    position,
                    isStartHandle,
                    direction,
                    collapsed,
                    0L,
                    lineHeight,
                    b0_2.a(observer, cachedHandler as PointerInputEventHandler),
                    composerImpl,
                    (dirty shl 3) and 0x3f0
                )
            } else {
                composerImpl.Q()
            }
            // When a recompose scope exists, its d gets an l0.f_2 holding the same three arguments
            // and the caller's changed value, not dirty.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = l0.f_2(isStartHandle, direction, manager, changed)
            }
        }

        /**
         * Appends to the list stored under id in instance.o().c and creates that list the first
         * time. A handler added twice is stored twice, and reading instance may build the
         * registry.
         */
        @JvmStatic
        fun registerHandler(id: String, handler: n1_2) {
            val handlers = instance.o().c
            var list = handlers.get(id) as ArrayList<n1_2>?
            if (list == null) {
                list = ArrayList()
                handlers.put(id, list)
            }
            list.add(handler)
        }

        /**
         * childDirected becomes true only if ops.l is true for is_child_directed and, in addition,
         * ops.d is false or ops.l is true for coppa_required; in every other case it is false.
         */
        @JvmStatic
        fun updateCoppaState(options: v6.j_2){
            val ops = options.b
            childDirected = if(ops.l("is_child_directed")) {
                // Lowercasing with a fixed locale builds the key coppa_required whatever the
                // device locale is.
                !ops.d("COPPA".lowercase(Locale.ENGLISH) + "_required") ||
                        ops.l("COPPA".lowercase(Locale.ENGLISH) + "_required")
            } else false
        }

        /**
         * Runs the same steps as registerHandler on the same map, so handlers and listeners for
         * one id share a single list.
         */
        @JvmStatic
        fun registerListener(id: String, listener: n1_2) {
            val handlers = instance.o().c
            var list = handlers.get(id) as ArrayList<n1_2>?
            if (list == null) {
                list = ArrayList()
                handlers.put(id, list)
            }
            list.add(listener)
        }

        /**
         * Writes alternating runs, starting with [startColor], into [target] from [pos].
         *
         * @param target the values to write to
         * @param pos the position to write at
         * @param pattern lengths of the runs to write
         * @param startColor value of the first run
         * @return the number of values written
         */
        @JvmStatic
        fun fillRuns(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            // For example, pattern [2, 1, 3] with startColor true and pos 0 writes true, true,
            // false, true, true, true and returns 6. target needs pos plus the sum of the runs in
            // free slots, or the write throws ArrayIndexOutOfBoundsException.
            var p = pos
            var color = startColor
            var len = 0
            for (run in pattern) {
                for (i in 0..<run) {
                    target[p++] = color
                }
                len += run
                // The color flips after every run, even a zero-length one, so [0, 2] starting with
                // true writes two false values.
                color = !color
            }

            return len
        }

        /**
         * When appContext is null, every read returns a new s1_2 that is never stored, so callers
         * get distinct objects and isInstanceCreated stays false. Once the registry is built,
         * every read returns that same object.
         */
        @get:JvmStatic
        val instance: s1_2 get() {
            if (!isInstanceCreated) {
                val context = appContext ?: return s1_2()
                registry = s1_2()
                // The app id is the appId entry of the file at filesDir/adc3/AppInfo, read through
                // ke.h_2; when it is null, options keep their defaults.
                val id = ke.h_2.o(context.filesDir.absolutePath + "/adc3/AppInfo").s("appId")
                val options = v6.j_2()
                if (id != null) {
                    options.a = id
                    ke.h_2.g(options.b, "app_id", id)
                }
                // registry is assigned before g runs, so isInstanceCreated is already true during
                // that call.
                registry!!.g(options)
            }
            return registry!!
        }

        @JvmStatic
        val appContextSet: Boolean
            get() = appContext !=null

        /**
         * Clamp a value between a minimum and a maximum.
         *
         * @param value the value to clamp
         * @param min the minimum
         * @param max the maximum
         * @return the clamp result.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            // min is checked first, so when min > max any value below min gives min, as in
            // clamp(5, 10, 3) = 10, and any other value above max gives max.
            return if (value < min) {
                min
            } else if (value > max) {
                max
            } else {
                value
            }
        }

        /**
         * Collects [flow] into a state while the current lifecycle is at least started,
         * driving [composer] directly.
         */
        @JvmStatic
        fun collectAsStateWithLifecycle(
            flow: StateFlow<*>,
            composer: androidx.compose.runtime.m_2
        ): androidx.compose.runtime.g1_2 {
            // The four entries (flow, lifecycle, STARTED and the coroutine context) are the keys
            // whose change re-stores the collecting effect below.
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val composerImpl = composer as t_2
            // The owner comes from composerImpl.j with t4.a_2.a, and the cast throws if the result
            // is not a LifecycleOwner.
            val owner = composerImpl.j(t4.a_2.a) as LifecycleOwner
            val minActiveState = State.STARTED
            val context = kotlin.coroutines.g_2.a
            val initialValue = flow.value
            val lifecycle = owner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            keys[3] = context
            // The producer is rebuilt when the lifecycle, the state's ordinal, the context or the
            // flow changes.
            val changed = composerImpl.h(lifecycle) or composerImpl.d(minActiveState.ordinal) or
                    composerImpl.h(context) or composerImpl.h(flow)
            var cachedProducer = composerImpl.K()
            val empty = androidx.compose.runtime.l_2.a
            if (changed || cachedProducer === empty) {
                val producer = z1_2(lifecycle, minActiveState, context, flow, null, 5)
                composerImpl.f0(producer)
                cachedProducer = producer
            }
            val produce = cachedProducer as Function2<*, *, *>
            var cachedState = composerImpl.K()
            // The state has no keys, so it is created once from the flow's value at first
            // composition and kept even if a different flow is passed later.
            if (cachedState === empty) {
                cachedState = androidx.compose.runtime.c0_2.v(initialValue)
                composerImpl.f0(cachedState)
            }
            val state = cachedState as androidx.compose.runtime.g1_2
            val keyCopy = Arrays.copyOf(keys, 4)
            val produceChanged = composerImpl.h(produce)
            var cachedBlock = composerImpl.K()
            // The block that pairs producer and state is rebuilt only when the producer object
            // changes.
            if (produceChanged || cachedBlock === empty) {
                cachedBlock = s2_2(produce as suspend r1_2.() -> Unit, state, 2)
                composerImpl.f0(cachedBlock)
            }
            val block = cachedBlock as Function2<*, *, *>
            val parentContext = composerImpl.R
            val effectKeys = Arrays.copyOf(keyCopy, keyCopy.size)
            var keysChanged = false
            // f is asked about every key and the results are or'ed without short-circuiting, so
            // every key is checked on each pass.
            for (key in effectKeys) {
                keysChanged = keysChanged or composerImpl.f(key)
            }
            val current = composerImpl.K()
            // With unchanged keys and a filled slot the stored effect is kept; otherwise a new
            // z0_2 with the parent context and the block takes its place. Both paths return the
            // same state object.
            if (!keysChanged && current !== empty) {
                return state
            }
            composerImpl.f0(androidx.compose.runtime.z0_2(parentContext, block))
            return state
        }

        /**
         * If an instance has been created
         *
         */
        @JvmStatic
        val isInstanceCreated: Boolean get() = registry != null

        /**
         * Returns the storage file of the datastore named [fileName].
         *
         * @param fileName name for the datastore
         */
        @JvmStatic
        fun getDataStoreFile(context: Context, fileName: String): File {
            // Going through applicationContext makes an Activity or a Service context give the
            // same path; for example, "settings" resolves to filesDir/datastore/settings.
            return context.applicationContext.filesDir.resolve("datastore/$fileName")
        }

        /**
         * Looks up a raw resource named [rawName], then a drawable named [drawableName].
         */
        @JvmStatic
        fun resolveAsset(context: Context, rawName: String, drawableName: String): AssetSource {
            // getIdentifier returns 0 when no resource matches. The raw resource wins when both
            // names exist, and NoAsset is returned when neither does.
            val rawId = context.resources.getIdentifier(rawName, "raw", context.packageName)
            if (rawId != 0) {
                return RawAnimation(rawId)
            }
            val drawableId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
            if (drawableId != 0) {
                return DrawableImage(drawableId)
            }
            return NoAsset
        }

        @JvmStatic
        fun applyToKey(store: m5.m_2, key: String, continuation: yp.c_2): Any? {
            // The suspension marker is passed back unchanged so the caller suspends; any other
            // result is dropped and Unit is returned.
            val result = store.b(key, z_2(22), continuation)
            if (result === xp.a_2.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Calls every registered module, last registered first.
         */
        @JvmStatic
        fun callAllInReverse() {
            val modules = instance.o()
            // The lock on modules.a is held both while copying and while calling r on each module.
            // The copy is reversed from the map's iteration order, and a value that is not a p0_2
            // fails the cast.
            synchronized(modules.a) {
                val list = ArrayList<Any?>(modules.a.values)
                Collections.reverse(list)
                val size = list.size
                var i = 0
                while (i < size) {
                    val module = list.get(i)
                    i++
                    (module as p0_2).r()
                }
            }
        }

        /**
         * Returns the root view of [activity]'s window, or null.
         */
        @JvmStatic
        fun getRootView(activity: Activity?): View? {
            // Returns null at once when this class is in the set te.a_2.a_5.
            if (te.a_2.a_5.contains(SdkContext::class.java)) {
                return null
            }
            if (activity == null) {
                return null
            }
            // A missing window gives null. An Exception is swallowed silently, while any other
            // Throwable is passed with this class to te.a_2.a; both paths end in null.
            try {
                val window = activity.window ?: return null
                return window.decorView.rootView
            } catch (e: Exception) {
            } catch (throwable: Throwable) {
                te.a_2.a(SdkContext::class.java, throwable)
            }
            return null
        }

        @JvmStatic
        fun getDatabaseHelper(holder: t0.e_2, database: SQLiteDatabase): y5.b_2 {
            // One helper is cached in holder.b and reused only while its a equals database; a
            // different database replaces the cache with a new helper.
            val cached = holder.b as y5.b_2?
            if (cached != null && cached.a == database) {
                return cached
            }
            val helper = y5.b_2(database)
            holder.b = helper
            return helper
        }

        /**
         * Convert [File]'s content as a hexadecimal string
         *
         * @return MD5, which is represented by hex string. If an exception occurs, returns ""
         */
        @JvmStatic
        fun md5Hex(file: File): String {
            val NUM_ARRAYSIZE = 1024
            // Directories and missing files give the empty string, as does any exception raised
            // while opening or reading the file.
            if (file.isFile) {
                val buffer = ByteArray(NUM_ARRAYSIZE)
                val digest: MessageDigest = try {
                    val md = MessageDigest.getInstance("MD5")
                    val bis = BufferedInputStream(FileInputStream(file))
                    bis.use {
                        while (true) {
                            // The file is read in 1024-byte chunks, so it is never held in memory
                            // whole, and only the len bytes actually read are fed to the digest.
                            val len = bis.read(buffer, 0, NUM_ARRAYSIZE)
                            if (len == -1) {
                                break
                            }
                            md.update(buffer, 0, len)
                        }
                    }
                    if (!TextUtils.isEmpty(null)) throw NullPointerException()
                    bis.close()
                    md
                } catch (e: Exception) {
                    return ""
                }
                val hash = digest.digest()
                if (hash != null && hash.isNotEmpty()) {
                    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
                    val chars = CharArray(hash.size * 2)
                    var index = 0
                    // Each byte gives two lowercase hex digits, high nibble first, and the masks
                    // drop sign extension, so byte 0xAB (-85) gives "ab". A 16-byte MD5 digest
                    // gives 32 characters.
                    for (b in hash) {
                        chars[index++] = hexDigits[(b.toInt() ushr 4) and 0xf]
                        chars[index++] = hexDigits[b.toInt() and 0xf]
                    }
                    return String(chars)
                }
            }
            return ""
        }

        /**
         * check if device is simulator
         * @return whether the device looks like an emulator
         */
        @JvmStatic
        fun isEmulator(): Boolean {
            // A single match among the fingerprint, model, manufacturer, product or
            // brand-and-device checks returns true; brand and device must both start with
            // "generic" to count.
            return (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == (Build.PRODUCT))
        }

        /**
         * Whether the handle position of [manager] lies inside the bounds of its layout.
         */
        @JvmStatic
        fun isHandleInBounds(manager: n0_2, isStartHandle: Boolean): Boolean {
            // Returns false when the text state or its coordinates are null.
            val textState = manager.d
            if (textState != null) {
                val coordinates = textState.c()
                if (coordinates != null) {
                    val bounds = he.u_2.y(coordinates)
                    val position = manager.j(isStartHandle)
                    val left = bounds.a
                    val right = bounds.c
                    // The packed position holds x as float bits in its upper 32 bits and y in its
                    // lower 32 bits; both must lie within the bounds, edges included.
                    val x = Float.fromBits((position shr 32).toInt())
                    if (left <= x && x <= right) {
                        val top = bounds.b
                        val bottom = bounds.d
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Shows the bundled onboarding animation or image for [page].
         */
        @JvmStatic
        fun showOnboardingAsset(view: LottieAnimationView, page: Int) {
            val context = view.context
            val animName = com.mbridge.msdk.dycreator.baseview.a_2.h("fo_anim_onboarding_", page)
            val imageName = "fo_img_onboarding_$page"
            val asset = resolveAsset(context, animName, imageName)
            // A bundled animation loops without end (repeat count -1), a drawable is shown as a
            // still image, and with neither present the view is left unchanged. For example, page
            // 2 looks for the drawable fo_img_onboarding_2.
            when (asset) {
                is RawAnimation -> {
                    view.setAnimation(asset.resId)
                    view.setRepeatCount(-1)
                    view.e()
                }
                is DrawableImage -> view.setImageResource(asset.resId)
                is NoAsset -> {}
                else -> retrofit2.b_2.p()
            }
        }

        /**
         * Loads the configured onboarding image for [page], falling back to the bundled asset.
         */
        @JvmStatic
        fun loadOnboardingImage(view: LottieAnimationView, page: Int) {
            // Only pages 1 to 3 have a remote URL. Other pages, or any failure reading the config,
            // give "" and go straight to the bundled asset.
            val url = runCatching {
                when (page) {
                    1 -> RemoteConfigStore.getRemoteString(UiImageOb1.INSTANCE)
                    2 -> RemoteConfigStore.getRemoteString(UiImageOb2.INSTANCE)
                    3 -> RemoteConfigStore.getRemoteString(UiImageOb3.INSTANCE)
                    else -> ""
                }
            }.getOrDefault("")
            if (!url.isBlank()) {
                val context = view.context
                val animName = com.mbridge.msdk.dycreator.baseview.a_2.h("fo_anim_onboarding_", page)
                val imageName = "fo_img_onboarding_$page"
                // The bundled asset is resolved before the request so that the request can use it
                // as its fallback.
                val asset = resolveAsset(context, animName, imageName)
                val loaded = runCatching {
                    val requestManager = com.bumptech.glide.Glide.with(context.applicationContext)
                    val options: com.bumptech.glide.request.BaseRequestOptions<*> = com.bumptech.glide.m_2<Drawable>(
                        requestManager.a,
                        requestManager,
                        Drawable::class.java,
                        requestManager.b
                    ).D(url).d(p_2.c)
                    val request = options as com.bumptech.glide.m_2<Drawable>
                    // A drawable asset is set through z as a fallback request for its resId, and a
                    // raw animation is attached through C with AnimationFallbackListener. With no
                    // asset the URL is loaded alone, and an unexpected type throws, which also
                    // leads to the bundled asset.
                    when (asset) {
                        is DrawableImage -> {
                            val fallbackManager = com.bumptech.glide.Glide.with(context.applicationContext)
                            val resId = asset.resId
                            val fallback = com.bumptech.glide.m_2<Drawable>(
                                fallbackManager.a,
                                fallbackManager,
                                Drawable::class.java,
                                fallbackManager.b
                            )
                            request.z(fallback.w(fallback.D(resId))).A(view)
                        }
                        is RawAnimation -> request.C(AnimationFallbackListener(view, asset)).A(view)
                        is NoAsset -> request.A(view)
                        else -> throw tp.o_2(0)
                    }
                }
                // Only exceptions thrown while the request is built and started reach this check
                // and switch to the bundled asset; the return keeps the bundled path from running
                // a second time.
                if (loaded.exceptionOrNull() != null) {
                    showOnboardingAsset(view, page)
                }
                return
            }
            showOnboardingAsset(view, page)
        }
    }

    /**
     * Returns one boolean per module; p passes only the true entries to output.c.
     */
    abstract fun encodeBars(contents: String): BooleanArray

    /**
     * Scales the modules to a whole number of pixels each and centers them. For example, 95
     * modules with margin 10 give fullWidth 105, outputWidth 200, multiple 1 and leftPadding (200
     * - 95) / 2 = 52.
     */
    override fun p(contents: String, format: aj.a_2, hints: EnumMap<*, *>): dj.b_2? {
        if (!contents.isEmpty()) {
            val defaultMargin = defaultMargin()
            val marginKey = aj.b_2.MARGIN
            // A MARGIN hint overrides defaultMargin, and its toString must parse as an integer or
            // parseInt throws NumberFormatException.
            val margin = if (hints.containsKey(marginKey)) Integer.parseInt(hints[marginKey].toString()) else defaultMargin
            val code = encodeBars(contents)
            val inputWidth = code.size
            val fullWidth = margin + inputWidth
            // The width is at least 200 and the height is always 200. The margin is the total
            // extra space, which the centering splits around the modules.
            val outputWidth = Math.max(200, fullWidth)
            val outputHeight = Math.max(1, 200)
            // multiple comes from integer division, so it drops to 1 once fullWidth is above 100.
            // For example, 300 modules with margin 10 give width 310 and leftPadding 5.
            val multiple = outputWidth / fullWidth
            var leftPadding = (outputWidth - inputWidth * multiple) / 2
            val output = dj.b_2(outputWidth, outputHeight)
            var inputX = 0
            while (inputX < inputWidth) {
                if (code[inputX]) {
                    // Each true module is passed as a column starting at y 0, multiple wide and
                    // outputHeight tall.
                    output.c(leftPadding, 0, multiple, outputHeight)
                }
                inputX++
                leftPadding += multiple
            }
            return output
        }
        // Empty contents are passed to throwIllegalArgumentMessage, and null is returned only if
        // that call returns.
        okio.a_2.throwIllegalArgumentMessage("Found empty contents")
        return null
    }

    /**
     * This margin is used when the hints carry no MARGIN entry.
     */
    open fun defaultMargin(): Int {
        return 10
    }

    abstract fun checkContents(contents: String)
}
