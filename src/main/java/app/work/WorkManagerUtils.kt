/*
 * Holds a set of abstract hooks that receive a SupportSQLiteDatabase at each stage of its life,
 * plus a companion object of independent helpers. The helpers turn platform objects into packed
 * longs, JSON, text snapshots, bitmaps, locale lists or billing errors. One composable in the
 * companion emits content through UiNodeFactory setters. Only the work-manager path chains calls:
 * createWorkManager gets a named builder from createDatabaseBuilder, builds the database, and
 * hands it with one Trackers and one Processor to CreateSchedulersFunction and to WorkManagerImpl.
 * The only shared mutable state is LocaleCache, which is read and written under its lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.LocaleList
import android.os.UserManager
import android.view.DragEvent
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.*
import androidx.work.impl.WorkDatabase
import billing.BillingError
import app.billing.BillingResponseCode
import support.Helpers as ComposeHelpers
import app.composition.ComposableLambda
import app.constraints.ConstraintsPacker
import app.database.DatabaseBuilder
import app.draganddrop.DragEventHolder
import app.draganddrop.platformEvent
import app.intl.AppLocale
import app.intl.AppLocaleList
import app.intl.LocaleCache
import app.layout.ContentMeasurePolicy
import app.node.RestartLambda
import app.node.UiNodeFactory
import androidx.sqlite.db.SupportSQLiteDatabase as AdEvent
import androidx.sqlite.db.SupportSQLiteDatabase as AdLoadError
import app.taskexecutor.WorkTaskExecutor
import app.taskexecutor.serialExecutor
import app.text.SelectionRange
import androidx.compose.ui.text.input.TextFieldValue as TextRange
import app.trackers.Trackers
import ui.Modifier
import ui.ModifierMaterializer
import app.workapi.Configuration
import com.landelor.speaklanguage.ailanguagechat.R
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import org.json.JSONArray

/**
 * Subclasses must supply the upgrade, migrate, open, configure and validate hooks, while onCreate
 * and onDowngrade do nothing by default. AdEvent and AdLoadError are both import aliases for
 * SupportSQLiteDatabase, so every hook takes the same type.
 */
abstract class WorkManagerUtils {
    open fun onCreate(db: AdEvent) {
    }

    abstract fun onUpgrade(db: AdEvent)

    abstract fun onPreMigrate(db: AdEvent)

    open fun onDowngrade(db: AdEvent) {
    }

    abstract fun onOpen(db: AdEvent)

    abstract fun onPostMigrate(db: AdEvent)

    abstract fun onConfigure(db: AdEvent)

    abstract fun onValidate(db: AdLoadError)

    companion object {
        const val DEFAULT_FLAGS = 0
        // Reports the whole text from offset 0, and partialStartOffset -1 marks the snapshot as a
        // full replacement rather than a partial change. flags becomes 1
        // (ExtractedText.FLAG_SINGLE_LINE) only when there is no newline. So "ab" and the empty
        // string count as single-line, while "a\nb" does not.
        fun toExtractedText(value: TextRange): ExtractedText {
            val extractedText = ExtractedText()
            val str = value.annotatedString.text
            extractedText.text = str
            extractedText.startOffset = 0
            extractedText.partialEndOffset = str.length
            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = SelectionRange.start(selection)
            extractedText.selectionEnd = SelectionRange.end(selection)
            var flags = 0
            if (!value.annotatedString.text.contains('\n')) {
                flags = 1
            }
            extractedText.flags = flags
            return extractedText
        }

        // Returns an ARGB_8888 copy whose corner radius is 10% of the shorter side; for example,
        // 200x100 gives a radius of 10. Any Throwable during allocation or drawing returns the
        // original bitmap unchanged.
        fun roundBitmapCorners(bitmap: Bitmap): Bitmap {
            return try {
                val dimens: Float = (minOf(bitmap.width, bitmap.height) * 0.1f)
                val createBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                canvas.drawRoundRect(rectF, dimens, dimens, paint)
                // SRC_IN keeps source pixels only where the opaque rounded rectangle was drawn,
                // which leaves the corners transparent. It must be set after that draw, or the
                // rectangle itself would be composited against the empty bitmap.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
                createBitmap
            } catch (e: Throwable) {
                bitmap
            }
        }

        // A single WorkTaskExecutor built on configuration.executor serves the database queries
        // (through its serial executor), Trackers, Processor and the schedulers. The
        // workmanager_test_configuration resource picks a builder with a null name that allows
        // main-thread queries. Otherwise the builder is named androidx.work.workdb and gets an
        // openHelperFactory built from the application context.
        fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {
            val workTaskExecutor = WorkTaskExecutor(configuration.executor)
            val applicationContext = context.applicationContext
            val workerCoroutineExecutor = workTaskExecutor.serialExecutor
            val workerSuspendExecutor = configuration.clock
            val isInMemory = context.getResources().getBoolean(R.bool.workmanager_test_configuration)
            val createWorkDatabase =
                if (isInMemory) {
                    DatabaseBuilder(applicationContext, WorkDatabase::class.java, null).apply {
                        allowMainThreadQueries = true
                    }
                } else {
                    createDatabaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")!!.apply {
                        openHelperFactory = com.airbnb.lottie.d_2(applicationContext)
                    }
                }
            val builder = createWorkDatabase
            builder.queryExecutor = workerCoroutineExecutor
            val callback = WorkDatabaseCallback(workerSuspendExecutor)
            builder.callbacks.add(callback)
            builder.addMigrations(Migrations.MIGRATION_1_2)
            builder.addMigrations(ContextMigration(applicationContext, 2, 3))
            builder.addMigrations(Migrations.MIGRATION_3_4)
            builder.addMigrations(Migrations.MIGRATION_4_5)
            builder.addMigrations(ContextMigration(applicationContext, 5, 6))
            builder.addMigrations(Migrations.MIGRATION_6_7)
            builder.addMigrations(Migrations.MIGRATION_7_8)
            builder.addMigrations(Migrations.MIGRATION_8_9)
            builder.addMigrations(ContextMigration(applicationContext))
            builder.addMigrations(ContextMigration(applicationContext, 10, 11))
            builder.addMigrations(Migrations.MIGRATION_11_12)
            builder.addMigrations(Migrations.MIGRATION_12_13)
            builder.addMigrations(Migrations.MIGRATION_14_15)
            builder.addMigrations(Migrations.MIGRATION_16_17)
            builder.addMigrations(ContextMigration(applicationContext, 21, 22))
            builder.requireMigration = false
            builder.allowDestructiveMigration = true
            val database = createWorkDatabase.build() as WorkDatabase
            // Trackers and Processor are created once and passed both to the scheduler factory and
            // to WorkManagerImpl, so the schedulers and the manager share the same instances.
            val trackers = Trackers(Objects.requireNonNull(context.applicationContext), workTaskExecutor)
            val processor = Processor(context.applicationContext, configuration, workTaskExecutor, database)
            return WorkManagerImpl(
                context.applicationContext,
                configuration,
                workTaskExecutor,
                database,
                CreateSchedulersFunction.createSchedulersRef.invoke(
                    context,
                    configuration,
                    workTaskExecutor,
                    database,
                    trackers,
                    processor
                ),
                processor,
                trackers
            )
        }

        // Puts x's raw float bits in the upper 32 bits and y's in the lower 32. The mask 2^32-1
        // removes the sign extension that toLong() gives a y bit pattern with its top bit set,
        // which would otherwise overwrite x's half. For example, x = 1.0f (0x3F800000) and y =
        // 2.0f (0x40000000) give 0x3F80000040000000.
        fun packDragPosition(event: DragEventHolder): Long {
            val dragEvent = event.platformEvent as DragEvent
            return dragEvent.x.toRawBits().toLong() shl 32 or (dragEvent.y.toRawBits().toLong() and 4294967295L)
        }

        // Collects the distinct levels reported by HEVC decoders as a JSONArray of strings. Each
        // level is named after a matching CodecProfileLevel constant, or written as its decimal
        // value when no constant matches; for example, an unmatched 7 becomes "7". The HashSet
        // merges repeats across decoders, so the array follows HashSet order, not codec order.
        fun getHevcProfileLevels(): JSONArray {
            val levelNames = HashSet<String>()
            val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
            for (mediaCodecInfo in codecInfos) {
                // Encoders are skipped. isAlias is read only on API 29 and above, where it exists,
                // because below that the || short-circuits first; alias entries are skipped so a
                // decoder listed under several names is counted once.
                if (!mediaCodecInfo.isEncoder && (!(Build.VERSION.SDK_INT >= 29) || !mediaCodecInfo.isAlias)) {
                    val supportedTypes = mediaCodecInfo.supportedTypes
                    for (str in supportedTypes) {
                        if (str == "video/hevc") {
                            val capabilitiesForType = mediaCodecInfo.getCapabilitiesForType("video/hevc")
                            if (capabilitiesForType != null) {
                                for (codecProfileLevel in capabilitiesForType.profileLevels) {
                                    val level = codecProfileLevel.level
                                    // Look up the HEVC constant carrying this level, else fall back to the number
                                    val fields = MediaCodecInfo.CodecProfileLevel::class.java.fields
                                    val length = fields.size
                                    var index = 0
                                    var levelName: String? = null
                                    while (true) {
                                        if (index >= length) {
                                            break
                                        }
                                        val field = fields[index]
                                        // Only int fields whose name contains HEVC and Level and
                                        // whose value equals the level match; the first one in
                                        // getFields() order wins.
                                        if (field.type == Integer.TYPE) {
                                            val name = field.name
                                            if (name.contains("HEVC") && name.contains("Level")) {
                                                try {
                                                    if (field.getInt(null) == level) {
                                                        levelName = field.name
                                                        break
                                                    }
                                                } catch (ignored: IllegalAccessException) {
                                                }
                                            }
                                        }
                                        index++
                                    }
                                    if (levelName == null) {
                                        levelName = Integer.valueOf(level).toString()
                                    }
                                    levelNames.add(levelName)
                                }
                            }
                        }
                    }
                }
            }
            val array = JSONArray()
            for (name in levelNames) {
                array.put(name)
            }
            return array
        }

        fun isUserUnlocked2(context: Context): Boolean {
            val systemService = context.getSystemService(UserManager::class.java)
            return systemService!!.isUserUnlocked
        }

        // Only a non-blank name other than ":memory:" yields a builder; for example, "  " takes
        // the blank-name branch. The other two cases pass a message to
        // throwIllegalArgumentMessage, and the method returns null if that call returns normally.
        fun createDatabaseBuilder(context: Context, klass: Class<*>, name: String): DatabaseBuilder? {
            if (!name.isBlank()) {
                if (name != ":memory:") {
                    return DatabaseBuilder(context, klass, name)
                }
                okio.a_2.throwIllegalArgumentMessage("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            } else {
                okio.a_2.throwIllegalArgumentMessage("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return null
        }

        // Rebuilds the AppLocale list only when LocaleList.getDefault() returns a different
        // instance from the cached one. The check and the paired update of lastLocales and
        // lastResult happen under cache.lock, so these callers never see one field changed without
        // the other.
        fun getCachedLocales(): AppLocaleList {
            val cache = LocaleCache.cache
            val localeList = LocaleList.getDefault()
            synchronized(cache.lock) {
                val localeListCompat = cache.lastResult as AppLocaleList?
                // The cached result is reused only while the platform returns the same list instance
                if (localeListCompat == null || localeList !== cache.lastLocales) {
                    val size = localeList.size()
                    val arrayList = ArrayList<AppLocale>(size)
                    for (index in 0 until size) {
                        val locale = localeList.get(index)
                        arrayList.add(AppLocale(locale))
                    }
                    return AppLocaleList(arrayList).also {
                        cache.lastLocales = localeList
                        cache.lastResult = it
                    }
                }
                return localeListCompat
            }
        }

        // Field a becomes BillingError's first argument. A non-empty c is used as the message
        // unchanged. An empty c is replaced by the description of the first BillingResponseCode
        // whose code equals a, or by UNKNOWN's description when none matches.
        @JvmStatic
        fun fromBillingResult(billingResult: com.android.billingclient.api.d_2): BillingError {
            val num = billingResult.a
            var message: String = billingResult.c
            if (message.isEmpty()) {
                val responseCodeStr = billingResult.a
                var match: BillingResponseCode? = null
                val enumEntries = BillingResponseCode.entries.iterator()
                while (enumEntries.hasNext()) {
                    val element = enumEntries.next()
                    if (element.code == responseCodeStr) {
                        match = element
                        break
                    }
                }
                message = (match ?: BillingResponseCode.UNKNOWN).description
            }
            return BillingError(num, message)
        }

        // Sets ContentMeasurePolicy.instance, the local map, the composite key hash and the
        // materialized modifier through the UiNodeFactory setters, then invokes the content lambda
        // with 6. dirty adds 4 to $changed when f(modifier) is true and 2 otherwise. N gets bit 1
        // of dirty and a flag that is false only when the bits masked by 19 equal 18. For example,
        // $changed 16 with f false gives dirty 18 and the flag false, while f true gives dirty 20
        // and the flag true. When N returns false, only Q() runs.
        fun `ComposeContent`(
            modifier: Modifier,
            ComposableLambda: ComposableLambda,
            composer: m_2?,
            `$changed`: Int
        ) {
            val composerImpl = composer as t_2
            composerImpl.X(-2105228848)
            val dirty = `$changed` or (if (composerImpl.f(modifier)) 4 else 2)
            val composeUi = composerImpl.N(dirty and 1, (dirty and 19) != 18)
            if (composeUi) {
                val hashCode = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier)
                val nodeConstructor = UiNodeFactory.nodeConstructor
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = UiNodeFactory.setMeasurePolicy
                c0_2.A(composerImpl, ContentMeasurePolicy.instance, setMeasurePolicy)
                c0_2.A(composerImpl, localMap, UiNodeFactory.setLocalMap)
                val setCompositeKeyHash = UiNodeFactory.setCompositeKeyHash
                if (composerImpl.S || composerImpl.K() != hashCode) {
                    ComposeHelpers.updateCompositeKeyHash(hashCode, composerImpl, hashCode, setCompositeKeyHash)
                }
                c0_2.A(composerImpl, materializedModifier, UiNodeFactory.setModifier)
                ComposableLambda.invoke(composerImpl, 6)
                composerImpl.p(true)
            } else {
                composerImpl.Q()
            }
            // This runs after either branch. It stores, in a non-null scope, a RestartLambda built
            // from the original modifier, lambda and $changed, not from dirty.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = RestartLambda(modifier, `$changed`, 8, ComposableLambda)
            }
        }

        // Clamps height to 262142, leaving Int.MAX_VALUE unbounded, and picks a width tier from
        // the max height, or from the min height when max is unbounded. Below 8191 the width limit
        // is 262142, below 32767 it is 65534, below 65535 it is 32766, and otherwise it is 8190.
        // For example, maxHeight 40000 gives 32766, so minWidth 50000 becomes 32766 while an
        // unbounded maxWidth stays Int.MAX_VALUE.
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var widthLimit = 262142
            val cappedMinHeight = minOf(minHeight, 262142)
            val cappedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxHeight, 262142)
            val heightSize = if (cappedMaxHeight == Int.MAX_VALUE) cappedMinHeight else cappedMaxHeight
            // The larger the height, the fewer bits remain for the width
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        ConstraintsPacker.invalidSize(heightSize)
                        com.mbridge.msdk.playercommon.exoplayer2.util.a_2.f()
                        return 0L
                    }
                    widthLimit = 8190
                }
            }
            val cappedMaxWidth = if (maxWidth != Int.MAX_VALUE) minOf(widthLimit, maxWidth) else Int.MAX_VALUE
            return ConstraintsPacker.pack(minOf(widthLimit, minWidth), cappedMaxWidth, cappedMinHeight, cappedMaxHeight)
        }

        // Mirrors fitPrioritizingHeight with the roles swapped: width is clamped to 262142 and
        // picks the height tier. For example, maxWidth 5000 is below 8191, so heights keep the
        // 262142 limit and minHeight 300000 becomes 262142.
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var heightLimit = 262142
            val cappedMinWidth = minOf(minWidth, 262142)
            val cappedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
            val widthSize = if (cappedMaxWidth == Int.MAX_VALUE) cappedMinWidth else cappedMaxWidth
            // The larger the width, the fewer bits remain for the height
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        ConstraintsPacker.invalidSize(widthSize)
                        com.mbridge.msdk.playercommon.exoplayer2.util.a_2.f()
                        return 0L
                    }
                    heightLimit = 8190
                }
            }
            val cappedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(heightLimit, maxHeight) else Int.MAX_VALUE
            return ConstraintsPacker.pack(cappedMinWidth, cappedMaxWidth, minOf(heightLimit, minHeight), cappedMaxHeight)
        }
    }
}
