/*
 * A two-slot holder: each constructor fills primary and secondary with a particular pair of
 * objects, and each instance method casts those slots to the types it expects, so only the methods
 * matching the chosen construction mode work and other calls usually fail on a cast. Through these
 * slots the class does several jobs. It caches serializers per Java class, holds an exclusive lock
 * on a file, reads WorkManager dependency rows, keeps one Glide RequestManager per lifecycle,
 * limits how often an optional update prompt is shown, and collects emoji spans. The two slots are
 * the only state, and only lockFile and handleEmoji reassign them after construction.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkDatabase_Impl
import app.valvabex.TrackingCallbacks
import app.callbacks3.BundleStringCallback
import app.core.MultiPurposeHolder
import app.dispatch.ResultCallback
import app.update.AppUpdateListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.play.core.appupdate.AppUpdateInfo
import androidx.viewbinding.ViewBinding
import image.options.Options2
import image.transform.DecodeSizeListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import adapters.ConfigKeyHolder
import adapters.WrapperAdapter
import callbacks.CallbackHolder
import collection.arraymap.KeyValueStore
import collection.arraymap.SizedBuffer
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiSpannable
import emoji.GlyphSpan
import functions.BiMapper
import functions.Mapper
import holders.InstanceHolder
import imaging.AnimatedImageResource
import imaging.DecoderCallbacks
import imaging.MarkableStream
import inject.InstanceProvider
import kotlinx.serialization.KSerializer
import lifecycles.LifecycleAdapter
import lifecycles.LifecycleCleanup
import logging.LogHelper
import net.BundleEventReceiver
import net.ConsentCallback
import pool.BitmapRecycler
import prompts.UpdatePromptState
import providers.ValueProvider
import records.BaseRecord
import ads.AdRegistry
import serializers.CachedSerializer
import serializers.SerializerLookup
import services.ContextService
import services.ServiceDependency
import storage.SqlQuery
import transforms.TransformScope
import transforms.Transformer
import trimming.TrimmingStrategy
import types.ClassType
import util.ExceptionHolder
import util.ThreadChecks

class ActivityResultHolder : Mapper, AppUpdateListener, ViewBinding, EmojiCallback, DecoderCallbacks, InstanceProvider, SerializerLookup, Transformer, TrimmingStrategy {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Stores first in primary and second in secondary, so the argument order is the reverse of the
     * slot order.
     */
    constructor(flag: Boolean, second: Any?, first: Any?) {
        this.secondary = second
        this.primary = first
    }

    /**
     * Ad-error mode, where secondary starts as an empty string so getErrorMessage reports the
     * error's own message.
     */
    constructor(adError: LoadAdError) {
        this.secondary = ""
        this.primary = adError
    }

    constructor(str: String, i: Int) {
        when (i) {
            // Mode 13 holds the path of a lock file next to the given path.
            13 -> this.primary = "$str.lck"
            else -> this.secondary = str
        }
    }

    /**
     * Serializer-cache mode: function1 builds serializers on demand and the concurrent map holds
     * them for serializerFor.
     */
    constructor(function1: Function1<Any?, Any?>) {
        this.primary = function1
        this.secondary = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(disposable: Any?, factory: Any?) {
        this.primary = disposable
        this.secondary = factory
    }

    /**
     * Modes 4 and 18 build secondary around the object just put in primary, so primary has to be
     * assigned first.
     */
    constructor(i: Int) {
        when (i) {
            4 -> {
                primary = ConsentCallback()
                secondary = MultiPurposeHolder((this.primary as ConsentCallback), 12)
            }
            14 -> {
                primary = ConfigKeyHolder(8)
                secondary = SizedBuffer(16)
            }
            18 -> {
                primary = WrapperAdapter(4)
                secondary = CallbackHolder((this.primary as WrapperAdapter))
            }
            else -> {
                this.primary = KeyValueStore()
                this.secondary = KeyValueStore()
            }
        }
    }

    /**
     * Leaves both slots null, the starting state handleEmoji expects before it lazily creates its
     * spannable.
     */
    constructor()

    /** Writes preferences into [database]'s Preference table. */
    constructor(database: androidx.work.impl.WorkDatabase) {
        this.primary = database
    }

    /** Inserts or replaces the row of [preference]'s key. */
    fun insert(preference: Preference) {
        (primary as androidx.work.impl.WorkDatabase).preferenceDao()
            .insertPreference(androidx.work.impl.model.Preference(preference.key, preference.value))
    }

    /**
     * Binds secondary as the fixed first argument of the two-argument mapper in primary, so
     * apply(x) returns primary.apply(secondary, x).
     */
    override fun apply(any: Any?): Any? {
        return (this.primary as BiMapper<Any?, Any?, Any?>).apply(this.secondary, any)
    }

    /**
     * Primary holds trimming strategies and secondary a ConfigKeyHolder used as a last resort. For
     * example, a 2000-frame trace goes to the first strategy, and if its result still has more
     * than 1024 frames, the ConfigKeyHolder trims that result.
     */
    override fun trim(array: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Traces of up to 1024 frames are kept as they are.
        if(array.size <= 1024) return array

        var trimmed:Array<StackTraceElement?> = array
        val strategies: Array<TrimmingStrategy> = this.primary as Array<TrimmingStrategy>

        for (k in 0 until 1) {
            val strategy = strategies[k]
            if(trimmed.size <= 1024)
                break

            trimmed = strategy.trim(array)
        }

        if(trimmed.size > 1024)
            trimmed = (this.secondary as ConfigKeyHolder).trim(trimmed)

        return trimmed
    }

    /**
     * Logs every message at verbose level under the FirebaseCrashlytics tag, then forwards only
     * messages that carry a "name" string to one of the two callbacks.
     */
    fun handleAnalyticsMessage(i: Int, bundle: Bundle) {
        val locale = Locale.US
        val str = "Analytics listener received message. ID: " + i + ", Extras: " + bundle
        // Level 2 is Log.VERBOSE, so this line only logs when verbose logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null as Throwable?)
        }
        val string = bundle.getString("name")
        if (string != null) {
            var bundle1 = bundle.getBundle("params")
            // A missing params bundle becomes an empty one, so its "_o" lookup yields null and the
            // event goes to secondary.
            if (bundle1 == null) bundle1 = Bundle()

            val callback: BundleStringCallback? =
                if ("clx" == bundle1.getString("_o")) {
                    this.primary as BundleStringCallback?
                } else {
                    this.secondary as BundleEventReceiver? // type: BundleStringCallback
                }
            // A null callback drops the event without error.
            callback?.accept(bundle1, string)
        }
    }

    /**
     * On a cache miss the factory in primary builds the serializer, and the wrapper lets a null
     * result be stored too. putIfAbsent makes concurrent callers agree on whichever entry was
     * stored first, discarding the others' copies.
     */
    override fun serializerFor(type: ClassType<*>): KSerializer<*>? {
        val map = this.secondary as ConcurrentHashMap<Any?, Any?>
        val javaClass = type.java
        var entry = map[javaClass]
        if (entry == null) {
            val created = CachedSerializer(
                (this.primary as Function1<Any?, Any?>).invoke(type) as KSerializer<*>?
            )
            val putIfAbsent = map.putIfAbsent(javaClass, created)
            entry = putIfAbsent ?: created
        }
        return (entry as CachedSerializer<*>).serializer

    }

    /**
     * Builds a new ContextService on every call from the context held by primary and the
     * dependency supplied by secondary's provider.
     */
    override fun get(): Any {
        val context = (primary as InstanceHolder).instance as Context
        val dependency = (secondary as ValueProvider<*>).get() as ServiceDependency
        return ContextService(context, dependency)
    }

    /**
     * Holds the stream's monitor so the mark limit is not changed while another thread uses the
     * same stream.
     */
    override fun onObtainBounds() {
        val stream = this.primary as MarkableStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun transform(scope: TransformScope, any: Any?): Any? {
        return (this.primary as Function2<Any?, Any?, Any?>).invoke(scope, any)
    }

    /**
     * Stays null until handleEmoji has added at least one span.
     */
    override fun getResult(): Any? {
        return primary as EmojiSpannable?
    }

    override fun handleEmoji(charSequence: CharSequence, i: Int, i2: Int, metadata: EmojiMetadata): Boolean {
            // Metadata with flag bit 4 set gets no span, yet still returns true.
            if (metadata.flags and 4 > 0)
                return true

            // Text that is already Spannable is wrapped directly, so spans land on the caller's
            // text. Any other text is copied into a SpannableString.
            if (primary == null) {
                primary = EmojiSpannable(
                    if (charSequence is Spannable) charSequence else SpannableString(
                        charSequence
                    )
                )
            }

            // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            (primary as EmojiSpannable).setSpan(GlyphSpan(metadata), i, i2, 33)

        return true
    }

    override fun getRoot(): View {
        return this.primary as AppCompatTextView
    }

    /**
     * Primary must be an UpdatePromptState and secondary a ResultCallback. For example, with
     * maxTimesShown 3, a stored count of 3 reports false, while a count of 2 shows the prompt and
     * raises the count to 3. A missing activity or hidden window reports nothing.
     */
    override fun onUpdateAvailable(updateInfo: AppUpdateInfo) {
        val state = this.primary as UpdatePromptState
        val listener = this.secondary as ResultCallback
        if (!state.isShowing) {
            if (com.bumptech.glide.e_2.a.getInt("times_showed_update_dialog", 0) >= state.maxTimesShown) {
                listener.invoke(false)
                return
            }
            if (!state.isShowing) {
                val weakRef = state.activityRef
                if (weakRef != null) {
                    val context = weakRef.get() as Activity?
                    if (context != null) {
                        try {
                            // The prompt is only shown over a visible window. Otherwise no
                            // callback fires and the count stays the same.
                            if (context.window.decorView.isShown) {
                                // Setting the flag before the remaining steps makes later calls
                                // skip the prompt while it is showing.
                                state.isShowing = true
                                listener.invoke(true)
                                val version = updateInfo.availableVersionCode()
                                val firebaseAnalytics = com.bumptech.glide.d_2.a_5
                                if (firebaseAnalytics != null) {
                                    val bundle = Bundle()
                                    bundle.putInt("version", version)
                                    firebaseAnalytics.logEvent("optional_update_times_show", bundle)
                                }
                                val timesShown = com.bumptech.glide.e_2.a.getInt("times_showed_update_dialog", 0) + 1
                                com.bumptech.glide.e_2.a.edit().putInt("times_showed_update_dialog", timesShown).apply()
                                com.bumptech.glide.c_2.A(context, updateInfo, false)
                            }
                        } catch (exception: Exception) {
                            Log.e("AppUpdateManager", "onConfirmUpdate: ", exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike apply and transform, this reads the function from secondary.
     */
    override fun convert(any: Any?): Any? {
        return (this.secondary as Function1<Any?, Any?>).invoke(any)
    }

    override fun onUpdateNotAvailable(updateInfo: AppUpdateInfo) {
        (secondary as ResultCallback).invoke(false)
    }
    /**
     * Returns the decoded bitmap to the pool before rethrowing, so a failed decode does not keep
     * its memory.
     */
    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapRecycler) {
        val exception = (this.secondary as ExceptionHolder).exception
        if (exception != null) {
            bitmap?.let { pool.put(it) }
            throw exception
        }
    }
    /**
     * Primary must hold the path, as set by mode 13. Secondary keeps the open channel, so a call
     * while the lock is held does nothing. FileChannel.lock blocks until the exclusive lock is
     * granted.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val str = primary as String
        if (secondary == null) {
            try {
                val file = File(str)
                val parent = file.parentFile
                if (parent != null) {
                    parent.mkdirs()
                }

                val fileOutputStream = FileOutputStream(file)
                val channel = fileOutputStream.channel
                // The channel is stored before locking so the catch block can close it if lock()
                // throws.
                secondary = channel
                channel.lock()
            } catch (e: Throwable) {
                val channel: FileChannel? = secondary as FileChannel?
                channel?.close()
                // Resetting secondary lets a later call try to lock again.
                secondary = null
                val message = LogHelper.concat("Unable to lock file: '", str, "'.")
                TrackingCallbacks.fail(message, e)
            }
        }
    }

    /**
     * Prefers the ad error's message, then a non-empty secondary string, then "unknown error".
     */
    fun getErrorMessage(): String? {
        val str = secondary as String

        val loadAdError = primary as LoadAdError?
        return if (loadAdError != null) loadAdError.message else {
            if (!str.isEmpty()) {
                str
            } else "unknown error"
        }
    }


    /**
     * Returns the ids of work specs whose prerequisite is the given id, or an empty list when
     * there are none. Primary must be the generated WorkManager database.
     */
    fun getDependentWorkIds(string: String): ArrayList<String?> {
        val acquire = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        acquire.bindString(1, string)

        val database: WorkDatabase_Impl = this.primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()

        val query = BaseRecord.query(database, acquire)
        try {
            val arrayList = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                arrayList.add(query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Must run on the main thread. Primary maps each lifecycle to its single RequestManager, so
     * repeated calls with the same lifecycle return the same instance and ignore z.
     */
    fun getOrCreate(context: Context, parent: com.bumptech.glide.Glide, lifecycle: androidx.lifecycle.Lifecycle, fragManager: FragmentManager, z: Boolean): com.bumptech.glide.RequestManager {
        ThreadChecks.assertMainThread()
        ThreadChecks.assertMainThread()
        val obj = (primary as HashMap<Any?, Any?>).get(lifecycle)

        if (obj == null) {
            val adapter = LifecycleAdapter(lifecycle)
            val registry: AdRegistry = AdRegistry()
            val created = com.bumptech.glide.RequestManager(parent, adapter, registry, context)
            (primary as HashMap<Any?, Any?>).put(lifecycle, created)
            // The cleanup listener receives this holder and the lifecycle key of the new entry.
            adapter.addListener(LifecycleCleanup(this, lifecycle))
            // When z is true the new manager starts at once instead of waiting for a lifecycle
            // start event.
            if (z) {
                created.onStart()
            }
            return created
        }
        return obj as com.bumptech.glide.RequestManager
    }

    /** In the web-message mode, primary holds the receiver of the page's commands. */
    val dispatcher: omid.CommandDispatcher
        get() = primary as omid.CommandDispatcher

    companion object {

        @JvmStatic
        fun logAdvertiserInfoError(e: Throwable) {
            LogHelper.log(0, 1, "Device.query_advertiser_info failed with error: "+ Log.getStackTraceString(e), true)
        }

        /**
         * Decodes through DecodeSizeListener and returns an AnimatedImageResource only for
         * animated drawables. Any other drawable type is passed to retrofit2.b_2.h with a failure
         * message, and the method returns null.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(source: ImageDecoder.Source, i: Int, i2: Int, options: Options2): AnimatedImageResource? {
            val decodeDrawable: Drawable =
                ImageDecoder.decodeDrawable(source, DecodeSizeListener(i, i2, options))
            return if (decodeDrawable is AnimatedImageDrawable) {
                AnimatedImageResource(decodeDrawable, 2)
            } else {
                retrofit2.b_2.h(
                    decodeDrawable,
                    "Received unexpected drawable type for animated image, failing: "
                )
                null
            }
        }
    }
}
