package androidx.compose.runtime

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Build
import androidx.lifecycle.j1_2
import androidx.lifecycle.y0_2
import ads.loader.RewardLoading as AdLoadingState
import ads.loader.AdManager
import binding.ViewBinder
import com.elrino.firstopen.core.ads.NativeSplashAdHelper
import com.elrino.firstopen.template1.language.FOLanguage1Activity
import com.elrino.firstopen.template1.language.FOLanguage2Activity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory.ChatHistoryActivity
import com.solvavan.terakit.notificationtemplate.permission.PermissionPrimerActivity
import com.solvavan.terakit.rating.feedback.FeedbackActivity
import database.BaseProgramState
import database.DatabaseHolder
import descriptorhash.DescriptorHashing
import dialogs.LoadingDialogFragment
import app.chat.DispatchFunction
import enqueue.EnqueueSteps
import errors.Errors
import firstopen.AdsConfig
import fragmentscope.FragmentScopeCallback
import fragmentscope.ScopeCloseObserver
import fragmentscope.ScopedFragment
import host.HostBinding
import host.HostController
import jobs.JobSchedulerCompat
import jobs.JobSchedulerSupport
import lifecyclehost.HostObserver
import lifecyclehost.LifecycleHost
import app.compose.tasks.BaseSettings
import loglevel.LogLevel
import app.nativead2.NativeAdController
import org.koin.core.parameter.ParametersHolder as ParameterHolder
import org.koin.core.qualifier.TypeQualifier as ClassQualifier
import reflect.ClassNames
import registry.ScopeTable
import ad.results.Disposable
import app.dispatch4.KoinScope
import kotlinx.serialization.KSerializer as SerializerRef
import serializers.OpenPolymorphicSerializer
import serialkit.ContextualDescriptor
import serialkit.DescriptorImpl
import kotlinx.serialization.descriptors.PolymorphicKind.OPEN as OpenKind
import speaking.progress.NorleVioRepository
import app.events.flush.SplashActivity2
import statement.SQLiteStatementPool
import support.CoroutineResultsKt
import logging.LogHelper as StringHelpers
import tracking.AdEventTracker
import app.util2.AnimationListener
import app.util2.AppHelpers
import work.WorkChain
import work.WorkManagerCore
import work.WorkSchedulers
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.internal.ResourceFileSystem

// Runs one of several deferred actions, chosen by kind.
class v1_2(
    val target: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * The SplashActivity2 argument is not stored; invoke then only disposes the given disposable,
     * if it is not null.
     */
    constructor(target: SplashActivity2, disposable: Disposable?) : this(disposable, 2)

    override fun invoke(): Any? {
        // target is cast to the type each kind expects; a mismatched pair throws
        // ClassCastException.
        return when (kind) {
            0 -> run {
                val recomposer = target as Recomposer
                val continuation = synchronized(recomposer.b) {
                    val baseline = recomposer.t()
                    val state = recomposer.t.value
                    // Any state ordered at or before ShuttingDown throws instead of handing out an
                    // awaiter.
                    if (state.compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                    }
                    baseline
                }
                // The continuation is resumed only after the lock on recomposer.b is released;
                // null means there is no awaiter.
                if (continuation != null) {
                    continuation.resume(Unit)
                }
                Unit
            }
            1 -> y0_2.i(target as j1_2)
            2 -> run {
                val ad = target as Disposable?
                if (ad != null) {
                    ViewBinder.dispose(ad)
                }
                Unit
            }
            3 -> run {
                (target as AdManager).adStates.put("reward_1", AdLoadingState)
                Unit
            }
            4 -> HostBinding(target as HostController)
            5 -> {
                (target as LoadingDialogFragment).dismissSafely()
                Unit
            }
            6 -> PermissionPrimerActivity.isNotificationPermissionGranted(target as PermissionPrimerActivity)
            7 -> run {
                val androidScope = target as ScopedFragment
                var b2 = CoroutineResultsKt.getKoin(androidScope).getScopeOrNull(AppHelpers.describeObject(androidScope))
                if (b2 == null) {
                    val j = CoroutineResultsKt.getKoin(androidScope)
                    val describeObject = AppHelpers.describeObject(androidScope)
                    val qualifier = ClassQualifier(androidScope::class)
                    val registry = j.scopeRegistry as ScopeTable
                    val scopes = registry.scopes
                    val scope = registry.koin
                    val javaQualifier = scope.logger as BaseSettings
                    val buildString = "| (+) Scope - id:'$describeObject' q:'$qualifier'"
                    val debug = LogLevel.DEBUG
                    javaQualifier.log(debug, buildString)
                    val newQualifier = registry.scopeDefinitions
                    if (!newQualifier.contains(qualifier)) {
                        val baseSettings = scope.logger as BaseSettings
                        val text = "| Scope '$qualifier' not defined. Creating it ..."
                        baseSettings.log(debug, text)
                        newQualifier.add(qualifier)
                    }
                    // An id that is already registered throws rather than replacing the existing
                    // scope.
                    if (scopes.containsKey(describeObject)) {
                        throw com.google.firebase.messaging.q_2(
                            StringHelpers.concat("Scope with id '", describeObject, "' is already created"),
                            0
                        )
                    }
                    val created = KoinScope(qualifier, describeObject, false, scope)
                    val baseSettings = scope.logger as BaseSettings
                    val text = "|- Scope source set id:'$describeObject' -> $androidScope"
                    baseSettings.log(debug, text)
                    created.sourceValue = androidScope
                    // Every new fragment scope links to the root scope; the parent activity scope
                    // is added only when one is found.
                    created.linkedScopes.addAll(arrayOf(registry.rootScope))
                    scopes.put(describeObject, created)
                    created.callbacks.add(FragmentScopeCallback())
                    androidScope.getLifecycle().a(ScopeCloseObserver(created))
                    b2 = created
                }
                val target = androidScope.requireActivity()
                // The activity scope is looked up by the activity's object id first, then by its
                // full class name.
                var demoActivityContext = CoroutineResultsKt.getKoin(target).getScopeOrNull(AppHelpers.describeObject(target))
                if (demoActivityContext == null) {
                    val a = androidScope.requireActivity()
                    demoActivityContext = CoroutineResultsKt.getKoin(a).getScopeOrNull(ClassNames.fullName(a::class))
                }
                if (demoActivityContext != null) {
                    val string2 = arrayOf(demoActivityContext)
                    // Returning here makes the whole invoke return null, and the fragment scope
                    // gets no activity link.
                    if (b2.isRoot) {
                        okio.a_2.throwIllegalState("Can't add scope link to a root scope")
                        return null
                    }
                    b2.linkedScopes.addAll(string2)
                } else {
                    // Without an activity scope the fragment scope is still returned, with only a
                    // debug log.
                    val baseSettings2 = b2.koin.logger as BaseSettings
                    val instances2 = "Fragment '$androidScope' can't be linked to parent activity scope. No Parent Scope found."
                    baseSettings2.log(LogLevel.DEBUG, instances2)
                }
                b2
            }
            8 -> run {
                val workContinuation = target as WorkChain
                val scope3 = workContinuation.manager
                val workManager = scope3.database
                val enqueued = HashSet<String?>()
                enqueued.addAll(workContinuation.ids)
                val enqueuedAndPrerequisiteIds = WorkChain.prerequisiteIds(workContinuation)
                val continuations = enqueued.iterator()
                // A cycle exists when one of the continuation's ids is also among its prerequisites.
                var force = true
                while (true) {
                    if (!continuations.hasNext()) {
                        enqueued.removeAll(workContinuation.ids)
                        force = false
                        break
                    }
                    if (enqueuedAndPrerequisiteIds.contains(continuations.next())) {
                        break
                    }
                }
                // When a cycle was found nothing is written and null is returned.
                if (!force) {
                    val runnable = scope3.configuration
                    workManager.beginTransaction()
                    var a2x = false
                    try {
                        // The limit check and the insert share one transaction, so a throwing
                        // check leaves nothing written.
                        CoroutineResultsKt.checkWorkerLimits(workManager, runnable, workContinuation)
                        a2x = EnqueueSteps.addToDatabase(workContinuation)
                        workManager.setTransactionSuccessful()
                    } finally {
                        workManager.endTransaction()
                    }
                    // Scheduling runs only after the transaction commits, and only when
                    // addToDatabase returned true.
                    if (a2x) {
                        WorkSchedulers.schedule(runnable, workManager, scope3.schedulers)
                    }
                    Unit
                } else {
                    Errors.failWith(workContinuation, ")", "WorkContinuation has cycles (")
                    null
                }
            }
            9 -> run {
                val obj = target as WorkManagerCore
                val b = obj.database
                val a = obj.context
                val sdkInt = Build.VERSION.SDK_INT
                val intVal = 34
                // On SDK 34 and above the scheduler from workManagerScheduler is cleared as well.
                if (sdkInt >= intVal) {
                    JobSchedulerCompat.workManagerScheduler(a).cancelAll()
                }
                // Cancel every pending job, then reset the scheduled state so all work is rescheduled.
                val jobScheduler = a.getSystemService("jobscheduler") as JobScheduler
                val pendingJobs = JobSchedulerSupport.getPendingJobs(a, jobScheduler)
                // A null or empty job list skips the cancel loop.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    val size = pendingJobs.size
                    var index = 0
                    while (index < size) {
                        val job = pendingJobs.get(index)
                        index++
                        JobSchedulerSupport.cancelJobId(jobScheduler, (job as JobInfo).id)
                    }
                }
                val dao = b.B()
                val workSpecDao = dao.database
                workSpecDao.assertNotSuspendingTransaction()
                val execute = dao.resetScheduledStatement
                val acquiredStatement = execute.acquire()
                // The pooled statement is released even if the update or the transaction throws.
                try {
                    workSpecDao.beginTransaction()
                    try {
                        acquiredStatement.executeUpdateDelete()
                        workSpecDao.setTransactionSuccessful()
                    } finally {
                        workSpecDao.endTransaction()
                    }
                } finally {
                    execute.release(acquiredStatement)
                }
                // Rescheduling comes only after the reset has been committed.
                WorkSchedulers.schedule(obj.configuration, b, obj.schedulers)
                Unit
            }
            10 -> FeedbackActivity.onSelectMediaRequested(target as FeedbackActivity)
            11 -> kotlin.collections.d_2(target as Array<Any?>)
            12 -> (target as Iterable<*>).iterator()
            13 -> run {
                val executionListener = target as DatabaseHolder
                val database = executionListener.database
                // True when the database is closed or already in a transaction; false only when it
                // is open and not in one.
                if (database.isOpen() && !database.inTransaction()) false else true
            }
            14 -> run {
                (target as Runnable).run()
                Unit
            }
            15 -> (target as Callable<*>).call()
            16 -> run {
                val pruneWorkRunnable = target as SQLiteStatementPool
                val strings = pruneWorkRunnable.createQuery()
                val scope = pruneWorkRunnable.database as BaseProgramState
                // Both checks run before the writable database is opened, so a call on the main
                // thread fails before any query.
                scope.assertNotMainThread()
                scope.assertNotSuspendingTransaction()
                val pooledConnection = scope.openHelper.writableDatabase
                pooledConnection.compileStatement(strings)
            }
            17 -> run {
                val workTimer = target as NativeAdController
                workTimer.load()
            }
            18 -> run {
                val activity = target as ChatActivity
                // getStringExtra gives null when the intent has no conversation_id, so the array
                // may hold null.
                val values = arrayOf<Any?>(activity.intent.getStringExtra("conversation_id"))
                ParameterHolder(kotlin.collections.y_2.x(values))
            }
            // Returns target unchanged.
            19 -> target
            20 -> (target as AnimationListener).open(":memory:")
            21 -> ResourceFileSystem.a(target as ResourceFileSystem)
            22 -> run {
                val activity = target as ChatHistoryActivity
                activity.startActivity(Intent(activity, ChatActivity::class.java))
                Unit
            }
            23 -> run {
                val activity2 = target as FOLanguage1Activity
                AdsConfig.getInstance()
                NativeSplashAdHelper.preloadSplashAd(activity2)
                Unit
            }
            24 -> run {
                val activity3 = target as FOLanguage2Activity
                AdsConfig.getInstance()
                NativeSplashAdHelper.preloadNativeSplash(activity3)
                Unit
            }
            25 -> run {
                val polymorphicSerializer = target as OpenPolymorphicSerializer<*>
                // The polymorphic descriptor is built with no elements.
                val elements = arrayOf<SerialDescriptor>()
                @OptIn(kotlinx.serialization.InternalSerializationApi::class)
                val classDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind,
                    *elements,
                    builder = DispatchFunction(polymorphicSerializer, 7)
                )
                val baseClass = polymorphicSerializer.baseClass
                ContextualDescriptor(classDescriptor, baseClass)
            }
            // Only the first element is used; an empty list throws IndexOutOfBoundsException.
            26 -> ((target as ArrayList<*>).get(0) as SerializerRef<*>).descriptor
            27 -> run {
                val repo = target as NorleVioRepository
                // Mode 0 is Context.MODE_PRIVATE.
                repo.context.getSharedPreferences("speaking_tests_prefs", 0)
            }
            28 -> run {
                val activity4 = target as LifecycleHost
                activity4.getLifecycle().a(HostObserver(activity4, 0))
                Unit
            }
            else -> run {
                // Any kind outside 0 to 28 is treated as a DescriptorImpl.
                val descriptor = target as DescriptorImpl
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
        }
    }
}
