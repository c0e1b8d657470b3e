/*
 * Holds one of several roles in a single object, chosen by `kind`, with `state` holding that
 * role's data: a LogLevel for logging, SharedPreferences or a Context for flag preferences, a c_2
 * for gradient settings, a bounded deque of PoolKey, a map, or a keyframe list. Each method casts
 * `state` to the type its role expects, so it works only on an instance built for that role.
 * Methods declared open that throw by default must be overridden by a subclass before use.
 * readAttributes sets the c_2 fields that build later turns into its color and position stops.
 */
package app.compose.tasks

import ads.nativestate.AdStage
import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import androidx.compose.runtime.t0_2
import animation2.AnimatableValue
import app.animation.keyframe.Keyframe
import cache.PoolKey
import com.facebook.shimmer.c_2
import com.google.firebase.messaging.n_2
import config.ConfigSource
import flags.BooleanFlagBase
import flags.Flag
import flags.LongFlagBase
import flags.StringFlagBase
import foundation.FoundationContext
import loader.ConvertingLoader
import loader.DataConverter
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import logging.LogLevel
import util.Util
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

abstract class BaseSettings : LoaderFactory, AnimatableValue {

    /**
     * Set once by the constructor. 6 means a LogLevel, 7 means SharedPreferences, and the Int
     * constructor picks the rest; toString treats 8 specially.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped. A method called on the wrong kind fails with ClassCastException when it casts this
     * value.
     */
    @JvmField
    var state: Any? = null

    constructor(level: LogLevel) {
        kind = 6
        state = level
    }

    constructor(name: String) {
        kind = 7
        // This constructor needs FoundationContext.context to be set before it runs; otherwise it
        // logs an error and throws.
        val context = FoundationContext.context
        if (context == null) {
            android.util.Log.e("BaseSettings",
                "FoundationContext not initialized. Ensure FoundationInitProvider " +
                    "is registered in AndroidManifest (auto-merged when foundation is " +
                    "consumed as an AAR)."
            )
            throw NullPointerException()
        }
        val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        // Stores the SharedPreferences object itself, not the Context.
        state = prefs
    }

    constructor(state: Any?, kind: Int) {
        // Does no check that the state matches the kind.
        this.kind = kind
        this.state = state
    }

    // Sets up the initial state that belongs to the given variant.
    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 leaves state null here. Kinds 0, 5, 7, 8 and any others fall to the else branch
        // and get an empty list.
        when (kind) {
            1 -> state = AdStage.AD_INIT
            2 -> state = c_2()
            3 -> {
                Util.chars
                // The initial capacity of 20 matches the cap that bumpEditingStamp enforces.
                state = ArrayDeque<PoolKey>(20)
            }
            4 -> state = ConcurrentHashMap<Any, Any>()
            6 -> {}
            else -> state = ArrayList<Any?>()
        }
    }

    // Each role's subclass overrides its own method; on another kind it is unsupported.
    open fun getPrefsName(): String = throw UnsupportedOperationException("kind $kind keeps no preferences")

    // Fills the shimmer's color and position stops from its current settings.
    fun build(): c_2 {
        val shimmer = state as c_2
        val shape = shimmer.f
        val colors = shimmer.b
        // Any shape other than 1 orders the colors e, d, d, e, so d sits in the middle of the
        // stops. Shape 1 orders them d, d, e, e.
        if (shape != 1) {
            colors[0] = shimmer.e
            colors[1] = shimmer.d
            colors[2] = shimmer.d
            colors[3] = shimmer.e
        } else {
            colors[0] = shimmer.d
            colors[1] = shimmer.d
            colors[2] = shimmer.e
            colors[3] = shimmer.e
        }
        val positions = shimmer.a
        if (shape != 1) {
            // With k = 0.5 and l = 0.1 the stops are 0.2, 0.2495, 0.7505 and 0.8. The 0.001 offset
            // keeps the two middle stops apart even when k is 0 (0.4995 and 0.5005). max and min
            // clamp the stops into 0..1.
            positions[0] = max((1f - shimmer.k - shimmer.l) / 2f, 0f)
            positions[1] = max((1f - shimmer.k - 0.001f) / 2f, 0f)
            positions[2] = min((shimmer.k + 1f + 0.001f) / 2f, 1f)
            positions[3] = min((shimmer.k + 1f + shimmer.l) / 2f, 1f)
            return shimmer
        }
        // With k = 0.5 and l = 0.1 the stops are 0, 0.5, 0.6 and 1. When k + l exceeds 1, the
        // third stop clamps to 1.
        positions[0] = 0f
        positions[1] = min(shimmer.k, 1f)
        positions[2] = min(shimmer.k + shimmer.l, 1f)
        positions[3] = 1f
        return shimmer
    }

    fun getPrefs(): SharedPreferences {
        // A null state raises UninitializedPropertyAccessException.
        val context = state as Context?
            ?: throw UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized")
        // The file name comes from getPrefsName, which throws unless a subclass overrides it.
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
    }

    fun getLongPref(flag: LongFlagBase): Long {
        return getPrefs().getLong(flag.key, flag.defaultValue)
    }

    fun getStringPref(flag: StringFlagBase): String? {
        val preferences = getPrefs()
        val key = flag.key
        val defaultValue = flag.defaultValue
        var value = preferences.getString(key, defaultValue)
        // A stored blank value counts as missing. For example, a stored "  " returns the flag's
        // default instead.
        if (value == null || value.isBlank()) {
            value = null
        }
        if (value == null) {
            return defaultValue
        }
        return value
    }

    fun getBooleanPref(flag: BooleanFlagBase): Boolean {
        return getPrefs().getBoolean(flag.key, flag.defaultValue)
    }

    fun logIfAtMost(level: LogLevel, message: String) {
        // Logs when the held level is at or below the given level in LogLevel's ordering.
        if ((state as LogLevel).compareTo(level) <= 0) {
            logMessage(level, message)
        }
    }

    // Keeps at most 20 pooled keys.
    fun bumpEditingStamp(key: PoolKey) {
        @Suppress("UNCHECKED_CAST")
        val pool = state as ArrayDeque<PoolKey>
        // Once 20 keys are held, further keys are dropped without notice. offer appends at the
        // tail.
        if (pool.size < 20) {
            pool.offer(key)
        }
    }

    // Copies a remote value into the preferences; a failed read falls back to the flag's default.
    fun writePref(source: ConfigSource, flag: Flag) {
        val key = flag.key
        // An empty remote string skips the flag and keeps the stored value. If getString throws,
        // the flag is treated as present, so each typed read below falls back to the flag's
        // default.
        val hasValue = runCatching { source.getString(key).length > 0 }.getOrDefault(true)
        if (!hasValue) return

        val editor = getPrefs().edit()
        // A Flag of any other subtype writes nothing, though apply still runs.
        when (flag) {
            is BooleanFlagBase -> editor.putBoolean(key, runCatching { source.getBoolean(key) }.getOrDefault(flag.defaultValue))
            is StringFlagBase -> editor.putString(key, runCatching { source.getString(key) }.getOrDefault(flag.defaultValue))
            is LongFlagBase -> editor.putLong(key, runCatching { source.getLong(key) }.getOrDefault(flag.defaultValue))
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply()
    }

    /**
     * logIfAtMost calls this, so a logging subclass must override it.
     */
    open fun logMessage(level: LogLevel, message: String): Unit = throw UnsupportedOperationException("kind $kind is no logger")

    // The builder itself carries the settings read so far.
    open fun copyWithDefaults(): BaseSettings = this

    override fun create(): com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<*, *> =
        throw UnsupportedOperationException("kind $kind holds no keyframes")

    /**
     * Empty hook that subclasses may override.
     */
    open fun recordLookup(group: t0_2, target: Any?) {
    }

    // Searches the group and its nested groups for the target.
    fun targetInOwnLogic(group: t0_2, target: Any?): Boolean {
        // A group with no children does not contain the target.
        val children = group.a ?: return false
        val size = children.size
        // Searches depth-first and stops at the first match. An a_2 child matches only when it
        // equals the target, and a t0_2 child is searched recursively.
        for (i in 0 until size) {
            val child = children[i]
            if (child is androidx.compose.runtime.a_2) {
                if (child != target) {
                    continue
                }
            } else {
                if (child !is t0_2) {
                    // Any other child type reports the child and ends the whole search with false,
                    // even if later siblings would match.
                    com.mbridge.msdk.playercommon.exoplayer2.util.a_2.n(child, "Unexpected child source info ")
                    return false
                }
                if (!targetInOwnLogic(child, target)) {
                    continue
                }
            }
            return true
        }
        return false
    }

    override fun getKeyframes(): List<*> {
        return state as List<*>
    }

    override fun isStatic(): Boolean {
        val keyframes = state as List<*>
        // Returns true for no keyframes, or for exactly one static keyframe. Two or more keyframes
        // give false.
        return keyframes.isEmpty() || keyframes.size == 1 && (keyframes[0] as Keyframe).isStatic()
    }

    override fun build(registry: LoaderRegistry): Loader {
        return ConvertingLoader(state as DataConverter, 2)
    }

    fun readAttributes(array: TypedArray): BaseSettings? {
        // Each index is read only when present, so absent attributes keep their current values.
        // The first invalid value returns null, and fields already set by then stay changed.
        val shimmer = state as c_2
        if (array.hasValue(3)) {
            shimmer.n = array.getBoolean(3, shimmer.n)
        }
        if (array.hasValue(0)) {
            shimmer.o = array.getBoolean(0, shimmer.o)
        }
        if (array.hasValue(1)) {
            // Clamps the float to 0..1, scales it to 0..255, and puts it in the top byte, keeping
            // the low 24 bits of e. For example, 0.3 gives 76 (76.5 truncated), so e becomes 0x4C
            // shifted into the top byte.
            shimmer.e = (min(1f, max(0f, array.getFloat(1, 0.3f))) * 255f).toInt() shl 24 or (shimmer.e and 0xffffff)
        }
        if (array.hasValue(11)) {
            shimmer.d = (min(1f, max(0f, array.getFloat(11, 1f))) * 255f).toInt() shl 24 or (0xffffff and shimmer.d)
        }
        if (array.hasValue(7)) {
            // The current value is the default for a missing read, and a negative result rejects
            // the whole read.
            val parsedDuration = array.getInt(7, shimmer.s.toInt()).toLong()
            if (parsedDuration < 0L) {
                android.util.Log.e("BaseSettings", com.mbridge.msdk.dycreator.baseview.a_2.g(parsedDuration, "Given a negative duration: "))
                return null
            }
            shimmer.s = parsedDuration
        }
        if (array.hasValue(14)) {
            shimmer.q = array.getInt(14, shimmer.q)
        }
        if (array.hasValue(15)) {
            val parsedRepeatDelay = array.getInt(15, shimmer.t.toInt()).toLong()
            if (parsedRepeatDelay < 0L) {
                android.util.Log.e("BaseSettings", com.mbridge.msdk.dycreator.baseview.a_2.g(parsedRepeatDelay, "Given a negative repeat delay: "))
                return null
            }
            shimmer.t = parsedRepeatDelay
        }
        if (array.hasValue(16)) {
            shimmer.r = array.getInt(16, shimmer.r)
        }
        if (array.hasValue(5)) {
            // Any value other than 1, 2 or 3 is stored as 0.
            shimmer.c = when (array.getInt(5, shimmer.c)) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }
        if (array.hasValue(17)) {
            // Narrowed to 0 or 1, the two layouts that build distinguishes.
            shimmer.f = if (array.getInt(17, shimmer.f) != 1) 0 else 1
        }
        if (array.hasValue(6)) {
            val parsedDropOff = array.getFloat(6, shimmer.l)
            if (parsedDropOff < 0f) {
                n_2.l("Given invalid dropoff value: ", parsedDropOff)
                return null
            }
            shimmer.l = parsedDropOff
        }
        if (array.hasValue(9)) {
            val width = array.getDimensionPixelSize(9, shimmer.g)
            if (width < 0) {
                android.util.Log.e("BaseSettings", com.mbridge.msdk.dycreator.baseview.a_2.h("Given invalid width: ", width))
                return null
            }
            shimmer.g = width
        }
        if (array.hasValue(8)) {
            val height = array.getDimensionPixelSize(8, shimmer.h)
            if (height < 0) {
                android.util.Log.e("BaseSettings", com.mbridge.msdk.dycreator.baseview.a_2.h("Given invalid height: ", height))
                return null
            }
            shimmer.h = height
        }
        if (array.hasValue(13)) {
            val intensity = array.getFloat(13, shimmer.k)
            if (intensity < 0f) {
                n_2.l("Given invalid intensity value: ", intensity)
                return null
            }
            shimmer.k = intensity
        }
        if (array.hasValue(19)) {
            val widthRatio = array.getFloat(19, shimmer.i)
            if (widthRatio < 0f) {
                n_2.l("Given invalid width ratio: ", widthRatio)
                return null
            }
            shimmer.i = widthRatio
        }
        if (array.hasValue(10)) {
            val heightRatio = array.getFloat(10, shimmer.j)
            if (heightRatio < 0f) {
                n_2.l("Given invalid height ratio: ", heightRatio)
                return null
            }
            shimmer.j = heightRatio
        }
        if (array.hasValue(18)) {
            shimmer.m = array.getFloat(18, shimmer.m)
        }
        // Returns the same builder by default, since copyWithDefaults returns this.
        return copyWithDefaults()
    }

    override fun toString(): String {
        // Only kind 8 prints its list, for example "values=[1, 2]". An empty list gives an empty
        // string.
        when (kind) {
            8 -> {
                val builder = StringBuilder()
                val values = state as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
