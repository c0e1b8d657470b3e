/*
 * Bundles many unrelated deferred actions into one function object, where kind picks the branch
 * and target is cast to the type that branch needs. Branches return Unit, a computed value such as
 * an iterator, scope, statement or descriptor, or null when a work cycle is found. A kind paired
 * with the wrong target type fails with ClassCastException at the cast. Any kind not listed falls
 * through to the descriptor hashing branch.
 */
package androidx.compose.runtime

import android.content.Intent
import androidx.lifecycle.ViewModelStoreOwner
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
import androidx.work.impl.utils.EnqueueRunnable as EnqueueSteps
import errors.Errors
import firstopen.AdsConfig
import org.koin.androidx.scope.ScopeFragment as ScopedFragment
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import host.HostBinding
import host.HostController
import androidx.lifecycle.a
import observers.ActivityLifecycleObserver as HostObserver
import app.ui.base.LanguageAwareActivity as LifecycleHost
import app.nativead2.NativeAdController
import org.koin.core.parameter.ParametersHolder as ParameterHolder
import reflect.ClassNames
import ad.results.Disposable
import kotlinx.serialization.KSerializer as SerializerRef
import serializers.OpenPolymorphicSerializer
import serialkit.ContextualDescriptor
import serialkit.DescriptorImpl
import kotlinx.serialization.descriptors.PolymorphicKind.OPEN as OpenKind
import speaking.progress.NorleVioRepository
import app.events.flush.SplashActivity2
import statement.SQLiteStatementPool
import tracking.AdEventTracker
import androidx.sqlite.SQLiteDriver
import androidx.work.impl.WorkContinuationImpl as WorkChain
import androidx.work.impl.WorkManagerImpl as WorkManagerCore
import androidx.work.impl.Schedulers as WorkSchedulers
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.File
import java.net.URI
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.openZip

// Runs one of several deferred actions, chosen by kind.
class v1_2(
    val target: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * The activity argument is not stored; only the disposable becomes the target, and kind 2
     * routes invoke to the release branch.
     */
    constructor(target: SplashActivity2, disposable: Disposable?) : this(disposable, 2)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> run {
                val recomposer = target as Recomposer
                val state = recomposer.currentState.value
                // Recomposer.State is an enum, so this holds for ShutDown and ShuttingDown, the
                // states ordered at or before ShuttingDown.
                if (state.compareTo(Recomposer.State.ShuttingDown) <= 0) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                }
                // The Recomposer itself resumes its work continuation for the new awaiter (that
                // continuation is private to it).
                Unit
            }
            1 -> y0_2.i(target as ViewModelStoreOwner)
            2 -> run {
                // A null disposable is accepted and simply skipped.
                val ad = target as Disposable?
                if (ad != null) {
                    ViewBinder.release(ad)
                }
                Unit
            }
            // Putting the loading marker under the reward key replaces whatever state that key
            // held before.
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
                // An existing scope for the fragment's id is reused, so the creation block runs
                // only once per id.
                var b2 = androidScope.getKoin().getScopeOrNull(androidScope.getScopeId())
                if (b2 == null) {
                    // Koin's createScope logs the new scope, defines its qualifier when missing,
                    // throws when the id is already registered, sets the fragment as the scope's
                    // source and links it to the root scope; the scope then closes with the fragment.
                    val created = androidScope.getKoin().createScope(androidScope.getScopeId(), TypeQualifier(androidScope::class), androidScope)
                    // The fragment is told when its scope closes, and the scope closes when the
                    // fragment is destroyed.
                    created.registerCallback(object : ScopeCallback {
                        override fun onScopeClose(scope: Scope) = androidScope.onCloseScope()
                    })
                    androidScope.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) created.close()
                    })
                    b2 = created
                }
                // The parent activity scope is looked up by the activity's scope id first and,
                // failing that, by the activity class's full name.
                val target = androidScope.requireActivity()
                var demoActivityContext = target.getKoin().getScopeOrNull(target.getScopeId())
                if (demoActivityContext == null) {
                    val a = androidScope.requireActivity()
                    demoActivityContext = a.getKoin().getScopeOrNull(ClassNames.fullName(a::class))
                }
                if (demoActivityContext != null) {
                    // linkTo throws "Can't add scope link to a root scope" for a root scope.
                    b2.linkTo(demoActivityContext)
                } else {
                    // Without a parent scope the fragment scope stays unlinked; only a debug
                    // message is logged and the scope is still returned.
                    val instances2 = "Fragment '$androidScope' can't be linked to parent activity scope. No Parent Scope found."
                    b2.logger.debug(instances2)
                }
                b2
            }
            8 -> run {
                val workContinuation = target as WorkChain
                val scope3 = workContinuation.workManagerImpl
                val workManager = scope3.workDatabase
                val enqueued = HashSet<String?>()
                enqueued.addAll(workContinuation.ids)
                // Example: ids {A} with prerequisites {B} ends the loop with force false and
                // enqueues; prerequisites {A, B} stops at A with force true.
                val enqueuedAndPrerequisiteIds = WorkChain.prerequisitesFor(workContinuation)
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
                if (!force) {
                    val runnable = scope3.configuration
                    val a2x = EnqueueSteps(workContinuation).addToDatabase()
                    // The schedulers run only when adding to the database reports that something
                    // was added.
                    if (a2x) {
                        WorkSchedulers.schedule(runnable, workManager, scope3.schedulers)
                    }
                    Unit
                } else {
                    Errors.failWith(workContinuation, ")", "WorkContinuation has cycles (")
                    // A cyclic continuation returns null after the failure call, instead of Unit.
                    null
                }
            }
            9 -> run {
                val obj = target as WorkManagerCore
                // Cancels every pending WorkManager job, resets the scheduled state so all work is
                // rescheduled, and reschedules only after the reset has been committed.
                obj.rescheduleEligibleWork()
                Unit
            }
            10 -> (target as FeedbackActivity).onSelectMediaRequested()
            11 -> (target as Array<Any?>).iterator()
            12 -> (target as Iterable<*>).iterator()
            13 -> run {
                val executionListener = target as DatabaseHolder
                val database = executionListener.database
                // Example: an open database outside a transaction gives false; a closed database,
                // or one inside a transaction, gives true.
                if (database.isOpen() && !database.inTransaction()) false else true
            }
            14 -> run {
                (target as Runnable).run()
                Unit
            }
            // Whatever the callable returns is passed straight through, and its exceptions
            // propagate to the caller.
            15 -> (target as Callable<*>).call()
            16 -> run {
                val pruneWorkRunnable = target as SQLiteStatementPool
                val strings = pruneWorkRunnable.createQuery()
                val scope = pruneWorkRunnable.database as BaseProgramState
                // Both checks run before the writable database is opened, so a main-thread or
                // suspending-transaction caller fails before any connection is taken.
                scope.assertNotMainThread()
                scope.assertNotSuspendingTransaction()
                val pooledConnection = scope.openHelper.writableDatabase
                pooledConnection.compileStatement(strings)
            }
            17 -> run {
                val workTimer = target as NativeAdController
                workTimer.createAdSource()
            }
            18 -> run {
                val activity = target as ChatActivity
                // The conversation id is null when the intent lacks that extra, and it is still
                // passed as the single parameter.
                val values = arrayOf<Any?>(activity.intent.getStringExtra("conversation_id"))
                ParameterHolder(values.toMutableList())
            }
            19 -> target
            // ":memory:" is SQLite's name for an in-memory database, so each call opens a fresh
            // database that is not kept on disk.
            20 -> (target as SQLiteDriver).open(":memory:")
            21 -> run {
                // The class path roots a resource file system reads: each directory the class
                // loader serves, and each jar, opened as a zip file system.
                val loader = target as ClassLoader
                // Example: "jar:file:/x/app.jar!/META-INF/MANIFEST.MF" is cut to
                // "file:/x/app.jar", which is opened as a zip and paired with its root "/";
                // directory entries instead pair the system file system with the directory path.
                loader.getResources("").toList().filter { it.protocol == "file" }
                    .map { FileSystem.SYSTEM to File(it.toURI()).toOkioPath() } +
                    loader.getResources("META-INF/MANIFEST.MF").toList().map { it.toString() }
                        .filter { it.startsWith("jar:file:") }
                        .map { FileSystem.SYSTEM.openZip(File(URI(it.substring(4, it.lastIndexOf("!")))).toOkioPath()) to "/".toPath() }
            }
            22 -> run {
                val activity = target as ChatHistoryActivity
                // The chat screen is started with no extras, so it gets no conversation id.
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
                // The open polymorphic descriptor is built with no elements; its contents come
                // only from the builder.
                val elements = arrayOf<SerialDescriptor>()
                @OptIn(kotlinx.serialization.InternalSerializationApi::class)
                val classDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenKind,
                    *elements,
                    builder = DispatchFunction(polymorphicSerializer, 7)
                )
                val baseClass = polymorphicSerializer.baseClass
                // The built descriptor is wrapped together with the serializer's base class.
                ContextualDescriptor(classDescriptor, baseClass)
            }
            // An empty list throws IndexOutOfBoundsException here.
            26 -> ((target as ArrayList<*>).get(0) as SerializerRef<*>).descriptor
            27 -> run {
                val repo = target as NorleVioRepository
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
                repo.context.getSharedPreferences("speaking_tests_prefs", 0)
            }
            28 -> run {
                val activity4 = target as LifecycleHost
                activity4.lifecycle.a(HostObserver(activity4, 0))
                Unit
            }
            else -> run {
                val descriptor = target as DescriptorImpl
                // The hash covers the descriptor together with its type parameter descriptors.
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
        }
    }
}
