/*
 * Holds static helpers exposed to Java through @JvmStatic companion members. They cover building
 * ANR and throwable reports and reading saved reports back, key-event dispatch paths for platform
 * versions below 28, editor-info extras for surrounding text and stylus handwriting,
 * composition-group path lookups, recursive work cancellation, Koin scope lookup, and class and
 * color conversions. Most helpers stand alone. The reflective key-dispatch code shares four cached
 * companion fields that record whether each lookup was tried and what it found. The composition
 * helpers all build on flattenGroups, and setInitialSurroundingText writes its result through
 * setSurroundingText.
 */
package app.compat

import android.app.Activity
import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.m_2
import androidx.compose.runtime.*
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import b2.o2_2
import com.facebook.r_2
import com.landelor.speaklanguage.ailanguagechat.R
import kotlin.text.x_2
import x3.u0_2
import x3.v0_2
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.reflect.KClass
import org.json.JSONArray

abstract class CompatUtils {

    abstract fun getOpacity(target: ug.w_2): Float

    abstract fun setOpacity(target: ug.w_2, value: Float)

    companion object {

        // Volatile, so a write from one thread is seen by reads on other threads without extra
        // locking.
        @JvmField
        @Volatile
        var sEnabled: Boolean = true

        // Set once the reflective lookup of onMenuKeyEvent has been tried, whether or not it
        // succeeded. A failed lookup leaves menuKeyMethod null and is not retried for the rest of
        // the process.
        @JvmField
        var menuKeyMethodFetched: Boolean = false

        // Cached result of that lookup. It is resolved from the first action bar's class and then
        // reused for every later action bar.
        @JvmField
        var menuKeyMethod: Method? = null

        // Same once-only pattern as menuKeyMethodFetched, here for the Dialog key listener field.
        @JvmField
        var keyListenerFieldFetched: Boolean = false

        // The accessible mOnKeyListener field of Dialog, or null when the lookup failed.
        @JvmField
        var keyListenerField: Field? = null

        /**
         * Reads one nullable value: a 0 flag means null, any other flag is followed by the
         * creator-parceled value.
         */
        @JvmStatic
        fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
            if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

        // Sizes a fixed pool as max(2, min(cpus - 1, 4)), so the count always falls in 2..4. With
        // 8 processors, min(7, 4) = 4 threads; with 2, min(1, 4) = 1 is raised to 2; with 1,
        // min(0, 4) = 0 is also raised to 2. The daemon flag is handed to the thread factory.
        @JvmStatic
        fun createBoundedExecutor(isIsDaemon: Boolean): ExecutorService {
            val minThreads = 2
            val cpuDelta = 1
            val maxThreadCount = 4
            val runtime = Runtime.getRuntime()
            val availableProcessors = runtime.availableProcessors()
            val availableProcessorsDeficit = availableProcessors - cpuDelta
            val threadCount = Math.min(availableProcessorsDeficit, maxThreadCount)
            val maxAggressiveMaxThreadCount = Math.max(minThreads, threadCount)
            val threadFactory = i6.c_2(isIsDaemon)
            return Executors.newFixedThreadPool(maxAggressiveMaxThreadCount, threadFactory)
        }

        /**
         * Builds an ANR report holding the app version, the reason and the given stack trace.
         */
        @JvmStatic
        fun createAnrReport(reason: String?, traceString: String?): qe.d_2 {
            val reportData = qe.d_2()
            reportData.b = qe.b_2.AnrReport
            // A null context skips the package lookup, so the version stays null and the report is
            // still built.
            val context = r_2.a()
            var versionName: String? = null
            if (context != null) {
                val packageName = context.packageName
                try {
                    val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                    versionName = packageInfo?.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // Swallow and fall through with a null versionName.
                }
            }
            reportData.d = versionName
            reportData.e = reason
            reportData.f = traceString
            // Seconds, not milliseconds. The same value goes into the report and its file name,
            // e.g. ts 1234 gives "anr_log_1234.json", which readReportFromFile maps back to
            // AnrReport.
            val ts = System.currentTimeMillis() / 1000
            reportData.g = ts
            reportData.a = "anr_log_" + ts + ".json"
            return reportData
        }

        /**
         * Builds a report from a throwable: the app version, the reason, the stack of the whole
         * cause chain and a `<logPrefix><ts>.json` file name.
         */
        @JvmStatic
        fun createThrowableReport(throwable: Throwable?, reportType: qe.b_2): qe.d_2 {
            val reportData = qe.d_2()
            reportData.b = reportType

            // Same version lookup as createAnrReport, written as a let block; a missing context or
            // an unknown package both yield null.
            val context = r_2.a()
            val appVersion = context?.let {
                try {
                    val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                    packageInfo?.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }
            reportData.d = appVersion

            // The reason prefers the direct cause. For an IllegalStateException caused by an
            // IOException, the IOException's toString is stored, while the callstack below still
            // covers both.
            reportData.e = if (throwable == null) {
                null
            } else if (throwable.cause == null) {
                throwable.toString()
            } else {
                throwable.cause.toString()
            }

            var callstack: String? = null
            if (throwable != null) {
                // Walk the cause chain, serializing each frame; stops on null or a self-referencing cause.
                val callstackArr = JSONArray()
                var previous: Throwable? = null
                var current: Throwable? = throwable
                // The frames of every throwable in the chain go into one flat JSON array of
                // strings, outermost first. A throwable whose cause is itself is processed only
                // once, because previous then equals current.
                while (current != null && current !== previous) {
                    for (frame in current.stackTrace) {
                        callstackArr.put(frame.toString())
                    }
                    previous = current
                    current = current.cause
                }
                callstack = callstackArr.toString()
            }
            reportData.f = callstack

            val timestamp = System.currentTimeMillis() / 1000
            reportData.g = timestamp
            // The prefix comes from the report type, so each type produces its own file name
            // pattern with the seconds timestamp.
            reportData.a = reportType.logPrefix + timestamp + ".json"
            return reportData
        }

        /** Collects (group key, data) pairs from the given group up through its parents. */
        @JvmStatic
        fun collectWriterGroupPath(writer: CompositionData, dataIndex: Int?, group: Int, parent: Int?): List<*> {
            // Returns an empty list when the writer holds no groups. The group index counts the
            // groups in depth-first order; parent is found from the walk.
            if (!writer.isEmpty) {
                // The arguments are reordered here: group comes before dataIndex in
                // collectReaderGroupPath.
                return collectReaderGroupPath(writer, group, dataIndex)
            }
            return emptyList<Any?>()
        }

        /**
         * Every group of the composition in depth-first order, each as the path of groups from
         * the outermost one down to it, so index 0 is the first root group.
         */
        @JvmStatic
        fun flattenGroups(data: CompositionData): List<List<CompositionGroup>> = androidx.compose.runtime.l2_2.paths(data)

        // Extension on WorkManagerImpl that cancels an id and everything that depends on it. State
        // changes go through the dao; the processor and the schedulers are then told about the
        // root id only.
        @JvmStatic
        fun androidx.work.impl.WorkManagerImpl.cancelWorkRecursively(id: String) {
            val workDatabase = this.c
            val workSpecDao = workDatabase.B()
            val dependencyDao = workDatabase.w()

            // Walks the dependency graph with an explicit stack.
            val stack = mutableListOf(id)

            while (stack.isNotEmpty()) {
                val currentId = stack.removeLast()
                val state = workSpecDao.f(currentId)
                // Finished work keeps its SUCCEEDED or FAILED state. Any other state, including an
                // already cancelled one, is set to cancelled again.
                if (state != androidx.work.WorkInfo.State.SUCCEEDED && state != androidx.work.WorkInfo.State.FAILED) {
                    // Room's generated update: UPDATE workspec SET state=CANCELLED WHERE id=?
                    workSpecDao.setCancelledState(currentId)
                }
                // Dependents are pushed even when the current id was already finished, so
                // cancellation reaches past completed work. An id reachable along two paths is
                // visited once per path.
                stack.addAll(dependencyDao.m(currentId))
            }

            val processor = this.f
            // The id is marked as cancelled under the processor's lock before its work is stopped.
            // Under its lock the processor logs "Processor cancelling <id>", adds the id to its
            // cancelled ids and interrupts the id's worker with stop reason 1.
            processor.stopAndCancelWork(id, 1)

            // Each scheduler receives only the root id, not the dependent ids cancelled above.
            for (scheduler in this.e as List<androidx.work.impl.Scheduler>) {
                scheduler.b(id)
            }
        }

        // Only does work below API 28; on 28 and up it returns false at once. Per-view state lives
        // in a tag on the view, created on first use with all three fields null.
        @JvmStatic
        fun preDispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            val viewMap = v0_2.a
            if (Build.VERSION.SDK_INT < 28) {
                val managers = u0_2.d
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as u0_2?
                var reference: Reference<*>? = null
                if (manager == null) {
                    manager = u0_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // The same event object seen twice in a row is skipped and returns false. The weak
                // reference keeps the last event without holding it alive.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray()
                    }
                    val capturedViews = manager.b
                    // 1 = KeyEvent.ACTION_UP
                    if (event.action == 1) {
                        val index = capturedViews.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedViews.valueAt(index) as WeakReference<*>
                            capturedViews.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        // Other actions, or a key up with no captured entry, only peek at the
                        // entry and leave it in place.
                        reference = capturedViews.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    retrofit2.b_2.e()
                                    return false
                                }
                            }
                        }
                        return true
                    }
                }
            }
            return false
        }

        // Returns false when component is null. From API 28 the component's own
        // superDispatchKeyEvent decides. Older versions branch on whether the callback is an
        // Activity, a Dialog, or something else, and each branch tries its handlers in order until
        // one consumes the event.
        @JvmStatic
        fun dispatchKeyEvent(component: androidx.core.view.KeyEventDispatcher.Component?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            var handled = false
            if (component != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    return component.superDispatchKeyEvent(event)
                }
                if (callback is Activity) {
                    // Runs before any handler, so user interaction is reported even for events
                    // that end up unhandled.
                    callback.onUserInteraction()
                    val window = callback.window
                    // 8 = Window.FEATURE_ACTION_BAR, 82 = KeyEvent.KEYCODE_MENU
                    if (window.hasFeature(8)) {
                        val actionBar = callback.actionBar
                        // Only the menu key with an action bar present reaches the reflective
                        // hook. A null or non-true result, or a failed invoke, leaves handled
                        // false and dispatch continues to the window.
                        if (event.keyCode == 82 && actionBar != null) {
                            if (!menuKeyMethodFetched) {
                                try {
                                    menuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                                } catch (e: NoSuchMethodException) {
                                    // The action bar has no menu key hook.
                                }
                                menuKeyMethodFetched = true
                            }
                            val method = menuKeyMethod
                            if (method != null) {
                                try {
                                    val result = method.invoke(actionBar, event)
                                    if (result != null) {
                                        handled = result as Boolean
                                    }
                                } catch (e: IllegalAccessException) {
                                    // Treated as not handled.
                                } catch (e: InvocationTargetException) {
                                    // Treated as not handled.
                                }
                            }
                            if (handled) {
                                return true
                            }
                        }
                    }
                    // The order is window first, then v0_2.c on the decor view, then the event's
                    // own dispatch to the callback. The branch returns true whenever the window or
                    // v0_2.c takes the event.
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!v0_2.c(decorView, event)) {
                            return event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                    return true
                }
                if (callback is Dialog) {
                    // Reflection on the private listener field runs at most once per process;
                    // later dialogs reuse the cached field or its absence.
                    if (!keyListenerFieldFetched) {
                        try {
                            val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            keyListenerField = field
                            field.isAccessible = true
                        } catch (e: NoSuchFieldException) {
                            // The dialog keeps no reachable key listener.
                        }
                        keyListenerFieldFetched = true
                    }
                    val field = keyListenerField
                    val listener: DialogInterface.OnKeyListener? = if (field != null) {
                        try {
                            field.get(callback) as DialogInterface.OnKeyListener?
                        } catch (e: IllegalAccessException) {
                            null
                        }
                    } else {
                        null
                    }
                    // A listener that consumes the key stops dispatch and the method returns true;
                    // otherwise the dialog follows the same window-then-decor order as the
                    // Activity branch.
                    if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                        val window = callback.window!!
                        if (!window.superDispatchKeyEvent(event)) {
                            val decorView = window.decorView
                            if (!v0_2.c(decorView, event)) {
                                return event.dispatch(callback, decorView?.keyDispatcherState, callback)
                            }
                        }
                    }
                    return true
                }
                // For any other callback, the view handler is tried only when a view is given; the
                // component's own dispatch is the last fallback.
                if (view != null && v0_2.c(view, event) || component.superDispatchKeyEvent(event)) {
                    return true
                }
            }
            return false
        }

        /** Returns the locale's own display language with its first letter capitalized. */
        @JvmStatic
        fun getCapitalizedDisplayLanguage(locale: Locale): String {
            // The language name is written in the locale itself, e.g. "français" for French, which
            // becomes "Français".
            val displayLanguage = locale.getDisplayLanguage(locale)
            if (displayLanguage.length > 0) {
                val builder = StringBuilder()
                val firstChar = displayLanguage[0]
                // Only the first character is changed, using the locale's own case rules.
                var capitalized = firstChar.toString().uppercase(locale)
                // When uppercasing expands one char into several, the first letter is kept and the
                // rest is lowercased. The single code point checked here keeps its full uppercase
                // form.
                if (capitalized.length > 1) {
                    if (firstChar != '\u0149') {
                        capitalized = "${capitalized[0]}${capitalized.substring(1).lowercase(Locale.ROOT)}"
                    }
                } else {
                    val rootUpper = firstChar.toString().uppercase(Locale.ROOT)
                    // Title case is used only when locale and root uppercase agree. A
                    // locale-specific result is kept instead, e.g. Turkish "i" becomes "İ", while
                    // the root rule would give "I".
                    if (capitalized == rootUpper) {
                        capitalized = Character.toTitleCase(firstChar).toString()
                    }
                }
                return builder.append(capitalized).append(displayLanguage.substring(1)).toString()
            }
            return displayLanguage
        }

        /** Searches the groups in [start, end) and their children for the one holding the given key. */
        @JvmStatic
        fun findGroupIndex(reader: CompositionData, key: Any?, start: Int, end: Int): Int? {
            // Flattens the whole composition on every call. The end bound is clamped to the group
            // count, and an empty range returns null.
            val groups = flattenGroups(reader)
            // Groups are counted in depth-first order, so [start, end) holds a group and its
            // children. A group matches when one of its slots holds the key.
            for (index in start until minOf(end, groups.size)) {
                val group = groups[index].last()
                // Matching is by identity (===), not equals. The first and lowest matching index
                // wins.
                if (group.data.any { it === key }) {
                    return index
                }
            }
            return null
        }

        @JvmStatic
        fun getAdsSingleton(): com.elrino.firstopen.core.ads.g_2 =
            (com.elrino.firstopen.core.ads.g_2.a as Lazy<*>).value as com.elrino.firstopen.core.ads.g_2

        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> = kClass.java

        /** Like [getJavaClass], but maps primitive classes to their wrapper classes. */
        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            // Only primitive classes are remapped, e.g. Int::class maps to java.lang.Integer.
            // Non-primitive classes are returned unchanged.
            val jClass = kClass.java
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                    else -> {}
                }
            }
            return jClass
        }

        @JvmStatic
        fun getKoinScope(callbacks: ComponentCallbacks): org.koin.core.scope.Scope? {
            // The checks run in a fixed order: an Android scope component uses its own scope, a
            // Koin component uses its Koin's registry, and anything else uses the globally started
            // application.
            if (callbacks is org.koin.android.scope.AndroidScopeComponent) {
                return callbacks.a.value as org.koin.core.scope.Scope
            }
            if (callbacks is org.koin.core.component.KoinComponent) {
                return (callbacks.a().a as org.koin.core.registry.ScopeRegistry).d
            }
            val application = org.koin.core.context.GlobalContext.b
            if (application != null) {
                return (application.a as org.koin.core.registry.ScopeRegistry).d
            }
            okio.a_2.throwIllegalState("KoinApplication has not been started")
            return null
        }

        @JvmStatic
        fun getKotlinClass(jClass: Class<*>): kotlin.jvm.internal.i_2 = kotlin.jvm.internal.i0_2.a(jClass)

        /** Loads a report from a saved log file; the type comes from the file name prefix. */
        @JvmStatic
        fun readReportFromFile(file: File): qe.d_2 {
            val report = qe.d_2()
            // Only the file name is kept as the report name and passed to readFile, not the full
            // path.
            val name = file.name
            report.a = name
            // The prefixes are tested in this order and the first one x_2.q accepts wins. A name
            // that matches none becomes Unknown.
            report.b = if (x_2.q(name, "crash_log_", false)) {
                qe.b_2.CrashReport
            } else if (x_2.q(name, "shield_log_", false)) {
                qe.b_2.CrashShield
            } else if (x_2.q(name, "thread_check_log_", false)) {
                qe.b_2.ThreadCheck
            } else if (x_2.q(name, "analysis_log_", false)) {
                qe.b_2.Analysis
            } else if (x_2.q(name, "anr_log_", false)) {
                qe.b_2.AnrReport
            } else {
                qe.b_2.Unknown
            }
            val json = com.facebook.internal.instrument.InstrumentUtility.readFile(name, true)
            // When readFile returns null, the report holds only its name and type. Missing keys
            // give a timestamp of 0 and null strings or arrays.
            if (json != null) {
                report.g = json.optLong("timestamp", 0L)
                report.d = json.optString("app_version", null)
                report.e = json.optString("reason", null)
                report.f = json.optString("callstack", null)
                report.c = json.optJSONArray("feature_names")
            }
            return report
        }

        /** Scales the color's alpha by the factor, unless the factor is NaN or at least 1. */
        @JvmStatic
        fun multiplyAlpha(color: Long, factor: Float): Long =
            if (!factor.isNaN() && !(factor >= 1.0f)) androidx.compose.ui.graphics.Color.b(color, androidx.compose.ui.graphics.Color.d(color) * factor) else color

        // Runs inside a composition. Each group started with V is closed with p(false) on every
        // returning path, three pairs in the inspection branch and four in the activity branch.
        @JvmStatic
        fun rememberLauncherState(request: w7.a_2, initialValue: String?, composer: m_2, defaults: Int): f9.b_2? {
            val composerImpl = composer as t_2
            composerImpl.V(-2113278607)
            var activity: Activity? = null
            var pendingValue = initialValue
            // Bit 2 of defaults marks initialValue as not supplied. With defaults = 2 any passed
            // value is ignored; with defaults = 0 it is kept.
            if ((defaults and 2) != 0) {
                pendingValue = null
            }
            val lifecycleOwner = composerImpl.j(LocalLifecycleOwner) as LifecycleOwner
            val inInspectionMode = composerImpl.j(o2_2.a) as Boolean
            val empty = androidx.compose.runtime.l_2.a
            // Inspection mode skips the activity search and returns a remembered preview state
            // built from the request alone.
            if (inInspectionMode) {
                composerImpl.V(1275751298)
                composerImpl.V(456795785)
                var remembered = composerImpl.K()
                if (remembered === empty) {
                    remembered = f9.g_2(request)
                    composerImpl.f0(remembered)
                }
                val previewState = remembered as f9.g_2
                composerImpl.p(false)
                composerImpl.p(false)
                composerImpl.p(false)
                return previewState
            }
            composerImpl.V(1275844236)
            val context = composerImpl.j(LocalContext) as Context
            var current: Context? = context
            // Unwraps nested context wrappers until an Activity is found. A non-wrapper context
            // ends the search with no activity.
            while (current is ContextWrapper) {
                if (current is Activity) {
                    activity = current
                    break
                }
                current = current.baseContext
            }
            if (activity != null) {
                composerImpl.V(456802774)
                var remembered = composerImpl.K()
                if (remembered === empty) {
                    val created = w7.f_2(activity, lifecycleOwner, request)
                    remembered = created
                    // The pending value is applied only when the launcher is first created, not on
                    // later recompositions.
                    if (pendingValue != null) {
                        created.x = true
                        created.y = pendingValue
                        created.t.a(pendingValue)
                    }
                    composerImpl.f0(remembered)
                }
                val launcher = remembered as w7.f_2
                composerImpl.p(false)
                composerImpl.V(456810346)
                val changed = composerImpl.f(launcher)
                var rememberedState = composerImpl.K()
                // The state object is rebuilt when f reports a change for the launcher or the slot
                // is still empty; otherwise the remembered state is returned.
                if (changed || rememberedState === empty) {
                    rememberedState = f9.c_2(launcher)
                    composerImpl.f0(rememberedState)
                }
                val state = rememberedState as f9.c_2
                composerImpl.p(false)
                composerImpl.p(false)
                composerImpl.p(false)
                return state
            }
            okio.a_2.throwIllegalState("Activity not found in LocalContext")
            return null
        }

        /**
         * Stores the text around the selection in the editor info; text longer than 2048 chars is
         * trimmed around the selection, and password variations store nothing.
         */
        @JvmStatic
        fun setInitialSurroundingText(info: EditorInfo, text: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                e2.b_2.j(info, text)
                return
            }
            if (sdk >= 30) {
                e2.b_2.j(info, text)
                return
            }
            // The selection is normalized so that selStart <= selEnd, e.g. initial (10, 4) becomes
            // (4, 10). A selection outside the text stores null text with head and end 0.
            val initialSelStart = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
            val length = text.length
            if (selStart >= 0 && selEnd <= length) {
                val variation = info.inputType and 0xfff
                if (variation != 129 && variation != 225 && variation != 18) {
                    if (length <= 2048) {
                        setSurroundingText(info, text, selStart, selEnd)
                        return
                    }
                    val selLength = selEnd - selStart
                    // A selection over 1024 chars is dropped from the stored text, leaving a
                    // collapsed selection between the kept before and after parts.
                    val keptSelLength = if (selLength > 1024) 0 else selLength
                    val textAfter = text.length - selEnd
                    val budget = 2048 - keptSelLength
                    // At most 80% of the budget goes before the selection, and the rest goes after
                    // it. For length 5000, selection 3000..3010: budget 2038, before min(3000,
                    // 1630) = 1630, after min(1990, 408) = 408, so 2048 chars from 1370 with head
                    // 1630 and end 1640.
                    var afterLength = Math.min(textAfter, budget - Math.min(selStart, (budget * 0.8).toInt()))
                    var beforeLength = Math.min(selStart, budget - afterLength)
                    var from = selStart - beforeLength
                    // Edge characters that would split a surrogate pair are trimmed, so the stored
                    // text never starts with a low surrogate or ends with a high one.
                    if (Character.isLowSurrogate(text[from])) {
                        from++
                        beforeLength--
                    }
                    if (Character.isHighSurrogate(text[selEnd + afterLength - 1])) {
                        afterLength--
                    }
                    // Selection offsets are relative to the stored text: the head sits after the
                    // before part, and the end adds the kept selection length.
                    val newSelEnd = beforeLength + keptSelLength
                    val total = newSelEnd + afterLength
                    setSurroundingText(
                        info,
                        if (keptSelLength != selLength) {
                            TextUtils.concat(
                                text.subSequence(from, from + beforeLength),
                                text.subSequence(selEnd, afterLength + selEnd),
                            )
                        } else {
                            text.subSequence(from, total + from)
                        },
                        beforeLength,
                        newSelEnd,
                    )
                    return
                }
                setSurroundingText(info, null, 0, 0)
                return
            }
            setSurroundingText(info, null, 0, 0)
        }

        @JvmStatic
        fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
            // On 35 and up the platform setter is also called; the extras flag is written on every
            // version.
            if (Build.VERSION.SDK_INT >= 35) {
                androidx.core.widget.e_2.b(info, enabled)
            }
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        @JvmStatic
        fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // The text is stored as a new SpannableStringBuilder built from it. A null text stores
            // a null entry under the same key, alongside the given head and end.
            val builder = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /** Collects (group key, anchor) pairs from the given group up through its parents. */
        @JvmStatic
        fun collectReaderGroupPath(reader: CompositionData, group: Int, data: Int?): ArrayList<*> {
            var item: Any? = data
            val path = ArrayList<Pair<Any, Any?>>()
            // An index outside the flattened list throws. Each path runs outermost first, so the
            // loop walks it backward to start at the target group.
            val parents = flattenGroups(reader)[group]
            // Pairs are shifted by one: the first group gets the given data, each parent gets
            // its child's anchor (identity), e.g. (key(group), data), (key(parent), anchor(group)).
            for (index in parents.indices.reversed()) {
                path.add(parents[index].key to item)
                item = parents[index].identity
            }
            return path
        }
    }
}
