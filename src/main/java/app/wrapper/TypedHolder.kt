package app.wrapper

import ad.views.ActionTask
import ad.views.AdEvent
import ad.views.AdState
import ad.views.BannerAd
import ad.views.ColumnDefinition
import ad.views.ColumnInfo
import ad.views.ControllerState
import ad.views.DatabaseQuery
import ad.views.DatabaseSchema
import ad.views.ExecutorHelper
import ad.views.Globals
import ad.views.IndexDefinition
import ad.views.JsonPayload
import ad.views.MessageHandler
import ad.views.PageState
import ad.views.ServiceRequest
import ad.views.SettingsProvider
import ads.adcolony.InitListener
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import app.animation.Animation
import app.animation.Evaluator
import app.animation.Point
import app.animation.SpringForce
import app.json.JsonBufferPool
import app.json.JsonPoolSizeConfig
import app.json.JsonReader
import app.misc.ActionDispatcher
import app.util.StringHelper
import callbacks.MultiCallback
import collection.arraymap.LongArrayList
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.firebase.messaging.r_2
import compat.ContentInfoSource
import adapters.ConfigKeyHolder
import di.Marker
import di.Supplier
import events.EventStore
import events.EventStoreAdapter
import holders.CallbackHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import logging.LogHelper
import metrics.Display
import motion.Sensor
import org.json.JSONException
import org.json.JSONObject
import jsonutil.BaseContainer as JsonHelper
import physics.UnitConstants
import provision.Provider
import registry.AdRegistry
import ad.core.SdkContext
import settings.SettingsData
import settings.SettingsTransform
import source.ContextProvider
import storage.DatabaseHelper

class TypedHolder : MessageHandler, Marker<Any>, Evaluator<Point>, ContentInfoSource, Provider<Any>, InitListener {
    /**
     * Set by each constructor and read only by get and toString to choose a branch; the other
     * methods depend on the type of value alone.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped and public, so a caller can replace it; whatever is stored must match the cast of
     * the method called later.
     */
    @JvmField
    var value: Any?

    constructor(database: SQLiteDatabase, schema: DatabaseSchema?) {
        // Kind 4; getLines, createTable, dateProtect, getAllAction and migrateTable cast value
        // back to this database.
        this.kind = 4
        this.value = database
    }

    constructor(display: Display) {
        this.kind = 1
        // Kind 1 holds a Sensor with the shared friction constant and a coefficient scaled by
        // display density: a density of 2.0 gives 2.0 × 386.0878 × 160 × 0.84 ≈ 103780.
        val friction = UnitConstants.friction
        val sensor = Sensor(0)
        sensor.friction = friction
        sensor.coefficient = display.density() * 386.0878f * 160.0f * 0.84f
        this.value = sensor
    }

    constructor(adapter: Any?, kind: Int) {
        // The caller chooses the kind, for example 5 so that get reads an event store supplier;
        // value must match the methods used later.
        this.kind = kind
        this.value = adapter
    }

    constructor(adapter: InputStream) {
        this.kind = 10
        // Kind 10 reads the stream as UTF-8 JSON; releaseBuffer expects this reader.
        this.value = JsonReader(adapter, Charsets.UTF_8)
    }

    constructor() {
        // Kind 11 holds null, so each method that casts value to a non-null type throws on such a
        // holder.
        this.kind = 11
        this.value = null
    }

    constructor(info: ContentInfo) {
        // Kind 7; toContentInfo, getFlags, getSource, getClip and toString read this value.
        this.kind = 7
        this.value = info
    }

    constructor(firstFactor: Float, secondFactor: Float, threshold: Point?) {
        this.kind = 6
        val animation: Animation
        // A threshold selects MultiCallback; without one, a CallbackHolder gets a SpringForce
        // built from both factors and 0.01. Either one is wrapped in r_2, and kind 6 stores that
        // wrapper for the Evaluator methods.
        if (threshold != null) {
            animation = MultiCallback(firstFactor, secondFactor, threshold)
        } else {
            val holder = CallbackHolder()
            animation = holder
            holder.spec = SpringForce(firstFactor, secondFactor, 0.01f)
        }
        this.value = r_2(animation)
    }

    constructor(adapter: LongArray?) {
        // Kind 13 copies the given values into a new LongArrayList, so later changes to the
        // argument are not seen; null gives an empty list of capacity 16.
        this.kind = 13
        val list: LongArrayList
        if (adapter != null) {
            val copy = adapter.copyOf(adapter.size)
            list = LongArrayList(copy.size)
            val start = list.count
            if (start < 0) {
                com.mbridge.msdk.playercommon.exoplayer2.util.a_2.p("")
                throw NullPointerException()
            }
            // Empty input skips the copy and leaves count unchanged.
            if (copy.size != 0) {
                val required = copy.size + start
                val content = list.content
                // grow the backing array by half when it is too small
                if (content.size < required) {
                    // The new capacity is the larger of the needed size and 1.5 times the old one:
                    // 4 slots needing 10 grow to 10, and 8 slots needing 10 grow to 12.
                    list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = list.content
                val end = list.count
                // Values already past start first move right by the input length, so the insert at
                // start does not overwrite them.
                if (start != end) {
                    grown.copyInto(grown, copy.size + start, start, end)
                }
                copy.copyInto(grown, start, 0, copy.size)
                list.count += copy.size
            }
        } else {
            list = LongArrayList(16)
        }
        this.value = list
    }

    override fun isNot(): Boolean {
        // The cast only checks that value is the kind 6 wrapper; the result is always false.
        value as r_2
        return false
    }

    override fun measureDelta(aFactor: Point, bFactor: Point, cFactor: Point): Long {
        // measureDelta, interpolate, interpolateNext and blend pass their arguments unchanged to
        // the wrapper built by the kind 6 constructor and return its result.
        val instance = (value as r_2)
        return instance.b(aFactor, bFactor, cFactor)
    }

    override fun interpolate(delta: Long, aFactor: Point, bFactor: Point, cFactor: Point): Point {
        val instance = (value as r_2)
        return instance.c(delta, aFactor, bFactor, cFactor)
    }

    override fun interpolateNext(delta: Long, aFactor: Point, bFactor: Point, cFactor: Point): Point {
        val instance = (value as r_2)
        return instance.d(delta, aFactor, bFactor, cFactor)
    }

    override fun onInitializeFailure(error: AdError) {
        // Value must be the InitializationCompleteCallback given to the generic constructor; the
        // error reaches it as its toString text.
        val callback = (value as InitializationCompleteCallback)
        callback.onInitializationFailed(error.toString())
    }

    override fun toContentInfo(): ContentInfo {
        return value as ContentInfo
    }

    override fun get(): Any {
        // Kind 5 expects a Supplier yielding an EventStore and wraps that store. Every other kind
        // expects a ContextProvider and builds a DatabaseHelper with a fixed name and
        // DatabaseHelper.version. Each call creates a new object.
        when (kind) {
            5 -> {
                val store = (value as Supplier<*>).get() as EventStore
                return EventStoreAdapter(store)
            }
            else -> {
                val context = (value as ContextProvider<*>).get() as Context
                return DatabaseHelper(context, "com.google.android.datatransport.events", DatabaseHelper.version)
            }
        }
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun blend(aFactor: Point, bFactor: Point, cFactor: Point): Point {
        val instance = (value as r_2)
        return instance.k(aFactor, bFactor, cFactor)
    }

    override fun handle(cursor: ServiceRequest?, bundle: SettingsProvider?, context: Map<*, *>?) {
        // Value must be a ControllerState whose requestedClose is compared with the file's hex
        // SHA-1. A mismatch retries unless Globals.skipChecksum is set. Otherwise the state flags
        // decide between posting an ActionTask and closing the module once no shown ads or banners
        // remain.
        val instance = (value as ControllerState)
        val expectedSha1 = instance.requestedClose
        val appContext = SdkContext.context
        // compares the SHA1 of the downloaded controller file with the expected one
        val result = run check@{
            // A missing context, missing file, unavailable SHA1 digest or unopenable file each
            // yield false instead of throwing, which leads to a retry.
            if (appContext == null) {
                return@check false
            }
            val file = File(appContext.filesDir.absolutePath + "/adc3/7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5")
            if (!file.exists()) {
                return@check false
            }
            val digest = try {
                MessageDigest.getInstance("SHA1")
            } catch (e: NoSuchAlgorithmException) {
                LogHelper.warn(0, 0, "Exception while getting Digest", true)
                return@check false
            }
            val stream: InputStream = try {
                FileInputStream(file)
            } catch (e: FileNotFoundException) {
                LogHelper.warn(0, 0, "Exception while getting FileInputStream", true)
                return@check false
            }
            val buffer = ByteArray(8192)
            val matches = try {
                try {
                    var read = stream.read(buffer)
                    // Reads 8 KB chunks until read stops returning a positive count.
                    while (read > 0) {
                        digest.update(buffer, 0, read)
                        read = stream.read(buffer)
                    }
                    // BigInteger(1, ...) reads the digest as positive, and its hex drops leading
                    // zeros. %40s pads back to 40 hex digits, and the spaces become '0': a digest
                    // starting 0x0a prints as 39 digits starting with 'a' and is restored to
                    // '0a…'.
                    val hex = BigInteger(1, digest.digest()).toString(16)
                    expectedSha1 == String.format("%40s", hex).replace(' ', '0')
                } catch (e: IOException) {
                    throw RuntimeException("Unable to process file for MD5", e)
                }
            } catch (e: Throwable) {
                try {
                    stream.close()
                } catch (e2: IOException) {
                    LogHelper.warn(0, 0, "Exception on closing MD5 input stream", true)
                }
                throw e
            }
            // On success the stream is closed here; a failing close is only logged and does not
            // change the result.
            try {
                stream.close()
            } catch (e: IOException) {
                LogHelper.warn(0, 0, "Exception on closing MD5 input stream", true)
            }
            matches
        }

        if (!result && !Globals.skipChecksum) {
            SdkContext.controller().logger().log(0, 1, "Downloaded controller sha1 does not match, retrying.", false)
            instance.retry()
        } else {
            // When exactly one of signaled and active is set, neither branch runs.
            if (!instance.signaled && !instance.active) {
                ExecutorHelper.post(ActionTask(instance, 3))
            }
            if (instance.signaled && instance.active) {
                // pendingCount restarts at 0 and counts each shown event and each banner that must
                // still report before closeModule runs.
                instance.pendingCount = 0
                for (entry in (instance.registry.valvaBex as ConcurrentHashMap<*, *>).values) {
                    val adEvent = entry as AdEvent
                    if (adEvent.state == AdState.SHOWN) {
                        instance.pendingCount++
                        val callback = ActionDispatcher(instance)
                        // Locking the event makes the CLOSED check and the callback assignment one
                        // step for any code that locks the same event. An event that has already
                        // closed undoes its increment, so two shown events with one already closed
                        // leave pendingCount at 1.
                        val trigger = synchronized(adEvent) {
                            if (adEvent.state == AdState.CLOSED) {
                                true
                            } else {
                                adEvent.callback = callback
                                false
                            }
                        }
                        if (trigger) {
                            instance.pendingCount--
                        }
                    }
                }
                for (entry in (instance.registry.bannerAds as Map<*, *>).values) {
                    val bannerAd = entry as BannerAd
                    // Every banner is counted, whatever its state, and receives a MultiCallback
                    // with code 6 through setOnDestroyListenerOrCall.
                    instance.pendingCount++
                    bannerAd.setOnDestroyListenerOrCall(MultiCallback(instance, 6))
                }
                // The module closes here only when nothing stayed pending.
                if (instance.pendingCount == 0) {
                    instance.closeModule()
                }
            }
        }
    }

    fun getLines(): ArrayList<String> {
        // Reads table names from sqlite_master sorted by name. It then walks backwards, so
        // removeAt does not shift entries not yet visited, and drops names starting with android_
        // or sqlite_, such as android_metadata or sqlite_sequence.
        val adapter = value as SQLiteDatabase
        val query = "SELECT name FROM sqlite_master  WHERE type='table' ORDER BY name"
        val cursor = adapter.rawQuery(query, null)
        val strings = ArrayList<String>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val record = cursor.getString(0)
                strings.add(record)
            } while (cursor.moveToNext())
        }
        cursor.close()
        for (i in strings.size - 1 downTo 0) {
            val string = strings[i]
            if (string.startsWith("android_")) {
                strings.removeAt(i)
            } else if (string.startsWith("sqlite_")) {
                strings.removeAt(i)
            }
        }
        return strings
    }

    fun bindWith() {
        // Runs only when messages are enabled and the module is not initialized. A fresh message
        // key is stored on the page, added to a new payload merged with page.info, and sent with
        // the module id in an ADC3_init call; initSent is then set.
        val page = value as PageState
        if (page.enableMessages && !page.moduleInitialized) {
            page.messageKey = ExecutorHelper.newMessageKey()
            val payload = JsonHelper.merge(JsonPayload(), page.info)
            JsonHelper.putString(payload, "message_key", page.messageKey)
            page.sendJsFunction("ADC3_init(" + page.adcModuleId + "," + payload + ");")
            page.initSent = true
        }
    }

    fun loadUrl(requestUrl: String?): Boolean {
        var url = requestUrl
        // Returns false with no side effects when the module is not initialized, and true
        // otherwise, even if no URL is left to open.
        val page = value as PageState
        if (page.moduleInitialized) {
            // A redirect URL from the page replaces the requested one; if both are null, only a
            // warning is logged.
            val redirect = PageState.redirectUrl(page)
            if (redirect != null) {
                url = redirect
            }
            if (url != null) {
                // Opens the URL with an ACTION_VIEW intent and reports WebView.redirect_detected,
                // with the URL and session id, to the parent container's id or 0. It then marks
                // the session redirected and finishes it in AdRegistry.
                ExecutorHelper.launchIntent(Intent("android.intent.action.VIEW", Uri.parse(url)), false)
                val payload = JsonPayload()
                JsonHelper.putString(payload, "url", url)
                JsonHelper.putString(payload, "ad_session_id", page.adSessionId)
                val parentContainer = page.parentContainer
                SettingsProvider(
                    if (parentContainer != null) parentContainer.containerId else 0,
                    "WebView.redirect_detected",
                    payload
                ).send()
                SdkContext.controller()
                val adSessionId = page.adSessionId
                AdRegistry.markRedirected(adSessionId)
                AdRegistry.finishSession(page.adSessionId)
                return true
            }
            val browseRecord = "" + "shouldOverrideUrlLoading called with null request url, with ad id: " + page.adId()
            LogHelper.warn(0, 0, browseRecord, true)
            return true
        }
        return false
    }

    override fun onInitializeSuccess() {
        // Value must be the mediation callback; success is forwarded with no arguments.
        val callback = (value as InitializationCompleteCallback)
        callback.onInitializationSucceeded()
    }

    fun dateProtect(adapter: IndexDefinition, table: String) {
        // Executes a statement that starts as CREATE INDEX and is built from the index name, the
        // table and the columns joined by ', '. migrateTable calls this after rebuilding a table
        // and for each index that is new or has changed columns.
        val columns = TextUtils.join(", ", adapter.factory)
        val builder = StringBuilder("CREATE INDEX ")
        com.mbridge.msdk.dycreator.baseview.a_2.y(builder, adapter.name, " ON ", table, "(")
        val sql = com.mbridge.msdk.dycreator.baseview.a_2.m(builder, columns, ")")
        (value as SQLiteDatabase).execSQL(sql)
    }

    fun createTable(adapter: DatabaseQuery) {
        // Builds CREATE TABLE name (col TYPE [DEFAULT v], ...) with commas only between columns,
        // and a null default adds no DEFAULT clause. For example, id INTEGER with no default and
        // flag INTEGER defaulting to true give CREATE TABLE t (id INTEGER, flag INTEGER DEFAULT
        // 1).
        val factoryAdapter = StringBuilder("CREATE TABLE ")
        val key = adapter.name
        val factory = adapter.factory
        factoryAdapter.append(key)
        factoryAdapter.append(" (")
        var i = 0
        while (i < factory.size) {
            val entry = factory[i] as ColumnDefinition
            val key0 = entry.name
            val factory0 = entry.value
            factoryAdapter.append(key0)
            factoryAdapter.append(" ")
            factoryAdapter.append(entry.type)
            if (factory0 != null) {
                // Booleans become 1 or 0, strings are wrapped in single quotes as given, and other
                // values use toString.
                val value = when (factory0) {
                    is Boolean -> if (factory0) "1" else "0"
                    is String -> "'" + factory0 + "'"
                    else -> factory0.toString()
                }
                factoryAdapter.append(" DEFAULT ")
                factoryAdapter.append(value)
            }
            if (i < factory.size - 1) {
                factoryAdapter.append(", ")
            }
            i++
        }
        val finalAdapter = factoryAdapter.append(")").toString()
        (value as SQLiteDatabase).execSQL(finalAdapter)
    }

    fun getAllAction(adapter: String): ArrayList<Array<String?>> {
        val stringAdapter = value as SQLiteDatabase
        val cursorAdapter = stringAdapter.rawQuery(adapter, null)
        val entries = ArrayList<Array<String?>>()

        if (cursorAdapter != null && cursorAdapter.moveToFirst()) {
            do {
                val columnCount = cursorAdapter.columnCount
                val array = arrayOfNulls<String>(columnCount)
                for (index in 0 until columnCount) {
                    array[index] = cursorAdapter.getString(index)
                }
                entries.add(array)
            } while (cursorAdapter.moveToNext())
        }

        cursorAdapter.close()
        return entries
    }

    // recreates the table when its columns differ from the definition, otherwise syncs its indexes
    fun migrateTable(adapter: DatabaseQuery) {
        val instance = value as SQLiteDatabase
        val finalAdapter = adapter.indexes
        val column = adapter.name
        val allAction = ArrayList<ColumnInfo>()
        val infoEntries = getAllAction("PRAGMA table_info(" + column + ")")
        val arrayPos = infoEntries.size
        var i = 0
        while (i < arrayPos) {
            val row = infoEntries[i]
            i++
            val column0 = if (row.size >= 5) ColumnInfo(row) else null
            if (column0 != null) {
                allAction.add(column0)
            }
        }

        val stringAdapter = ArrayList<String?>()
        val arrayPos0 = adapter.factory
        val size0 = arrayPos0.size
        var remapValue = false
        var j = 0
        // Each defined column is searched by name from the end of the live list. A match is
        // recorded for the later data copy and removed, so the leftovers are live columns the
        // definition no longer has. A missing column, or one whose declared type or default
        // differs, sets remapValue.
        while (j < size0) {
            val definition = arrayPos0[j] as ColumnDefinition
            j++
            var index = allAction.size - 1
            var found = false
            var same = false
            while (index >= 0) {
                val info = allAction[index]
                val name = definition.name
                if (!Objects.equals(info.name, name)) {
                    index--
                    continue
                }
                stringAdapter.add(name)
                same = Objects.equals(info.name, name) &&
                    Objects.equals(info.declaredType, definition.type) &&
                    Objects.equals(info.value, definition.value)
                allAction.removeAt(index)
                found = true
                break
            }
            if (!found || !same) {
                remapValue = true
            }
        }

        // Rebuilds when there are leftover or changed columns. The old table is renamed to
        // manager_tmp_table and created anew, only columns found in both are copied, the temporary
        // table is dropped and every defined index is recreated; for example, live a,b,c against
        // defined a,b,d copies a and b.
        if (allAction.size > 0 || remapValue) {
            instance.execSQL("ALTER TABLE " + column + " RENAME TO manager_tmp_table")
            createTable(adapter)
            val joined = TextUtils.join(", ", stringAdapter)
            instance.execSQL(
                StringBuilder("INSERT INTO " + column + " (" + joined + ") SELECT ").append(joined)
                    .append(" FROM manager_tmp_table").toString()
            )
            instance.execSQL("DROP TABLE manager_tmp_table")
            val indexCount = finalAdapter.size
            var k = 0
            while (k < indexCount) {
                val definition = finalAdapter[k] as IndexDefinition
                k++
                dateProtect(definition, column)
            }
        } else {
            val indexList = getAllAction("PRAGMA index_list(" + column + ")")
            val existing = ArrayList<String?>()
            val listSize = indexList.size
            var k = 0
            while (k < listSize) {
                val row = indexList[k]
                k++
                if (row.size >= 3) {
                    existing.add(row[1])
                }
            }
            val indexCount = finalAdapter.size
            var m = 0
            while (m < indexCount) {
                val definition = finalAdapter[m] as IndexDefinition
                m++
                val name = definition.name
                if (existing.contains(name)) {
                    val indexInfo = getAllAction("PRAGMA index_info(" + name + ")")
                    val columns = definition.factory
                    var differs: Boolean
                    if (columns.size == indexInfo.size) {
                        differs = false
                        for (n in columns.indices) {
                            if (!Objects.equals(columns[n], indexInfo[n][2])) {
                                differs = true
                            }
                        }
                    } else {
                        differs = true
                    }
                    if (differs) {
                        instance.execSQL("DROP INDEX " + name)
                        dateProtect(definition, column)
                    }
                } else {
                    dateProtect(definition, column)
                }
                // Handled names leave the list, so what remains are live indexes the definition
                // lacks, which are dropped below.
                existing.remove(name)
            }
            val remaining = existing.size
            var n = 0
            while (n < remaining) {
                val name = existing[n]
                n++
                instance.execSQL("DROP INDEX " + name)
            }
        }
    }

    @Throws(JSONException::class)
    fun ofSdk(adapter: JSONObject): SettingsData {
        // getInt throws JSONException when settings_version is missing or not a number. Version 3
        // uses AdRegistry as the transform; any other version logs an error and falls back to
        // ConfigKeyHolder(20). Value must be a ConfigKeyHolder, which is passed with the JSON to
        // parse.
        val res = adapter.getInt("settings_version")
        val transform: SettingsTransform
        if (res != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + res + ". Using default settings values.",
                null
            )
            transform = ConfigKeyHolder(20)
        } else {
            transform = AdRegistry()
        }
        return transform.parse(value as ConfigKeyHolder, adapter)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 7 gets custom text wrapping the ContentInfo; other kinds use the default
            // toString.
            7 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    // hands the reader's byte buffer back to the shared pool while it has room
    fun releaseBuffer() {
        // Under the pool's lock, the array is kept only if its size plus usedCount stays below
        // JsonPoolSizeConfig.poolSize, and usedCount then grows by half the array size. With a
        // limit of 1000, usedCount 200 and a 512-byte array, 712 passes and usedCount becomes 456;
        // otherwise the array stays with the reader.
        val reader = value as JsonReader
        val pool = JsonBufferPool.INSTANCE
        val array = reader.byteBuffer.array()
        synchronized(pool) {
            val total = pool.usedCount
            if (array.size + total < JsonPoolSizeConfig.poolSize) {
                pool.usedCount = total + array.size / 2
                pool.pool.addLast(array)
            }
        }
    }
}
