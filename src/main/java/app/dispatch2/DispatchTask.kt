/*
 * Wraps many small jobs in one Runnable, picked by an integer kind and carried in two untyped
 * slots, target and payload. Constructors set the kind and fill the slots, and run casts both
 * slots to the types its kind expects, so a mismatched pair only fails with ClassCastException
 * when the task runs. The jobs include handing future results to callbacks or coroutine
 * continuations, billing timeouts, Rx signals, work scheduling, activity recreation, video handler
 * messages, font, token and ad callbacks. Kind 13 also uses payload as changing state while it
 * drains an OrderedExecutor's queue, and toString reports that state.
 */
package app.dispatch2

import ad.views.AdEvent
import ad.views.BannerAdCallbacks
import ads.EventParser
import ad.views.JsonPayload
import ads.SplashAdHost
import android.app.Application
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.a0_2
import com.android.billingclient.api.g0_2
import com.android.billingclient.api.r_2
import com.android.billingclient.api.z_2
import com.appsflyer.internal.connectors.callbacks.BillingLibraryAsyncListenersImpl
import com.bykv.vk.openvk.hnj.hnj.hnj.qor.c_2
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.material.behavior.SwipeDismissBehavior
import common.DisposableSet
import common.ViewBinder
import constraints.ConstraintsTracking
import controller.AdController
import app.scheduling.DelayedWorkTracker
import executors.WorkerThreadFactory
import foreground.ForegroundDispatcher
import futures.FutureUtils
import futures.SettableTask
import ids.WorkIds
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import model.ClientRef
import model.WorkSpec
import player.VideoController
import queue.TaskQueue
import queue.TimedRunnable
import recreate.LifecycleCheckCallbacks
import recreate.RecreateHelper
import runtime.AdContainer
import rx.DelayObserver
import rx.RefCountObservable
import rx.SubscribeOnObservable
import rx.SubscribeOnObserver
import sdk.AdSdk
import serial.OrderedExecutor
import serial.WorkerState
import strings.ToStringHelper
import taskexec.TaskExecutor
import tasks.SerialTaskExecutor
import text.FontLoadTask
import tokens.TokenRequest
import typeface.FontCallback
import values.ValueHolder
import worklog.Logger

/**
 * Any kind outside 0 to 28, negative ones included, falls through to the ad-controller cleanup
 * branch in run.
 */
class DispatchTask : Runnable {
    /** Selects which task [run] performs. */
    @JvmField
    val kind: Int

    /**
     * Mutable because kind 13 stores the task it is running here and clears it afterwards; every
     * other kind only reads it.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The object the task acts on; its expected type depends on kind, and for some kinds it is a
     * plain value such as a token or a typeface.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, flag: Boolean, payload: Any?, kind: Int) {
        // The arguments here come in the order target, payload, kind, unlike the (kind, payload,
        // target) constructor below, so passing them in the wrong order swaps the two slots.
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Builds the kind 13 queue worker; payload starts null, which toString reads as no task
     * running.
     */
    constructor(executor: OrderedExecutor) {
        this.kind = 13
        this.target = executor
    }

    /**
     * Kind 6 keeps the view so the task can repost itself on that view every animation frame.
     */
    constructor(behavior: SwipeDismissBehavior<*>, view: View, dismiss: Boolean) {
        this.kind = 6
        this.target = behavior
        this.payload = view
    }

    constructor(kind: Int, payload: Any?, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Kind 11 resumes the continuation with the PendingFuture's result, waiting through
     * interrupts.
     */
    constructor(future: PendingFuture, continuation: CancellableContinuation<*>) {
        this.kind = 11
        this.payload = future
        this.target = continuation
    }

    /** Runs the wrapped task, then lets the serial executor schedule the next one. */
    private fun runSerialTask() {
        // The finally makes sure scheduleNext runs under the executor's lock even when the task
        // throws, so one failing task does not stop the tasks queued after it.
        try {
            (target as Runnable).run()
        } finally {
            synchronized((payload as SerialTaskExecutor).lock) {
                (payload as SerialTaskExecutor).scheduleNext()
            }
        }
    }

    /** Drains the executor's queue one task at a time until it is empty. */
    fun workOnQueue() {
        // RUNNING is claimed once per call; after that the loop only polls.
        var hasSetRunning = false
        var interruptedDuringTask = false
        try {
            while (true) {
                synchronized((target as OrderedExecutor).queue) {
                    if (!hasSetRunning) {
                        val executor = target as OrderedExecutor
                        val state = executor.workerState
                        val running = WorkerState.RUNNING
                        // If another worker already holds RUNNING, this one returns at once, so at
                        // most one worker drains the queue at a time.
                        if (state == running) {
                            return
                        }
                        // Counts how often a worker has taken the queue over.
                        executor.workerRunCount += 1L
                        executor.workerState = running
                        hasSetRunning = true
                    }
                    // The poll and the switch to IDLE on an empty queue happen under the same
                    // queue lock, so code that holds this lock sees either a running worker that
                    // will poll again or IDLE.
                    payload = (target as OrderedExecutor).queue.poll() as Runnable?
                    if (payload == null) {
                        (target as OrderedExecutor).workerState = WorkerState.IDLE
                        return
                    }
                }
                // Clearing the interrupt flag before each task keeps an interrupt left by one task
                // from reaching the next; the interrupts are remembered and restored in the outer
                // finally.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException is logged and the loop goes on with the next task; an
                    // Error leaves the loop and is handled in run's kind 13 branch.
                    OrderedExecutor.LOG.log(Level.SEVERE, "Exception while executing runnable " + (payload as Runnable?), e)
                } finally {
                    // Clearing payload lets toString report the executor state between tasks.
                    payload = null
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // interrupted is used only by kind 11, and tracked only by kind 22.
        var interrupted = false
        var tracked: WorkSpec? = null
        when (kind) {
            // Kind 0 reads the result of a future that must already be done. An ExecutionException
            // is unwrapped so the callback gets the original cause; any other throwable is passed
            // on as it is.
            0 -> {
                val callback = target as ResultCallback
                val future = payload as PendingFuture?
                val value: Any?
                try {
                    value = ViewBinder.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
            }
            // A cancelled future cancels the continuation. Otherwise the task waits
            // uninterruptibly and resumes with the value, or with the cause of an
            // ExecutionException.
            1 -> {
                val future = payload as SettableTask
                val cancelled = future.isCancelled
                val continuation = target as CancellableContinuation<Any?>
                if (cancelled) {
                    continuation.cancel()
                } else {
                    try {
                        continuation.resumeWith(Result.success(FutureUtils.getUninterruptibly(future)))
                    } catch (e: ExecutionException) {
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            // Timeout watchdog: only a future that is still pending is cancelled with
            // interruption, and then the fallback runs; if the future already finished or was
            // cancelled, nothing happens.
            2 -> {
                val future = payload as Future<*>
                if (!future.isDone && !future.isCancelled) {
                    val onTimeout = target as Runnable
                    future.cancel(true)
                    zzc.zzn("BillingClient", "Async task is taking too long, cancel it!")
                    onTimeout.run()
                }
            }
            // The same result is handed to the client first, with code 7 and the timeout reason,
            // and then to the product-details listener, so both see one outcome.
            3 -> {
                val client = payload as BillingClientImpl
                val listener: ProductDetailsResponseListener = target as BillingLibraryAsyncListenersImpl
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = g0_2.g
                client.v(7, result, reason)
                listener.onProductDetailsResponse(result, r_2(zzbt.zzk(), zzbt.zzk()))
            }
            // Same as kind 3 for a purchases query, using code 9.
            4 -> {
                val client = payload as BillingClientImpl
                val listener = target as PurchasesResponseListener
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = g0_2.g
                client.v(9, result, reason)
                listener.onQueryPurchasesResponse(result, zzbt.zzk())
            }
            // Anything the setup listener throws is logged and swallowed, so it never reaches the
            // thread running this task.
            5 -> {
                val holder = payload as ClientRef
                val result = target as BillingResult?
                try {
                    (holder.client as BillingClientImpl).u.onBillingSetupFinished(result)
                } catch (e: Throwable) {
                    zzc.zzo("BillingClient", "Exception calling onBillingSetupFinished.", e)
                }
            }
            // The task reposts itself while the drag helper keeps settling and stops once
            // continueSettling returns false or there is no helper.
            6 -> {
                val dragHelper = (target as SwipeDismissBehavior<*>).a
                if (dragHelper != null && dragHelper.continueSettling()) {
                    (payload as View).postOnAnimation(this)
                }
            }
            7 -> (target as DelayObserver).downstream.onNext(payload)
            // The worker is disposed even when onError throws.
            8 -> {
                val observer = target as DelayObserver
                val worker = observer.worker
                try {
                    observer.downstream.onError(payload as Throwable?)
                } finally {
                    worker.dispose()
                }
            }
            // Under the lock, the shared upstream is disposed only if the disposable this task
            // captured is still current and this was the last subscriber; for example, a count of
            // 1 drops to 0, so the disposable is disposed and replaced. Because of short-circuit
            // evaluation, a base that was already replaced leaves the count untouched.
            9 -> {
                (target as RefCountObservable).lock.lock()
                try {
                    if ((target as RefCountObservable).baseDisposable === (payload as DisposableSet?) &&
                        (target as RefCountObservable).subscriptionCount.decrementAndGet() == 0
                    ) {
                        (target as RefCountObservable).baseDisposable.dispose()
                        (target as RefCountObservable).baseDisposable = DisposableSet(1)
                    }
                } finally {
                    (target as RefCountObservable).lock.unlock()
                }
            }
            // The source is subscribed on whichever thread runs this task.
            10 -> (target as SubscribeOnObservable).source.subscribe(payload as SubscribeOnObserver?)
            11 -> {
                val future: Future<*> = payload as PendingFuture
                val cancelled = future.isCancelled
                val continuation = target as CancellableContinuation<Any?>
                if (cancelled) {
                    continuation.cancel()
                } else {
                    try {
                        // Waits for the result without giving up on interrupts, restoring the flag afterwards.
                        while (true) {
                            val value: Any?
                            try {
                                value = future.get()
                            } catch (e: InterruptedException) {
                                // An interrupt is remembered and the get is retried, so the wait
                                // ends only with a result or a failure.
                                interrupted = true
                                continue
                            } catch (e: Throwable) {
                                // The interrupt flag is restored before the rethrow; an
                                // ExecutionException is unwrapped below, and any other throwable
                                // leaves run.
                                if (interrupted) {
                                    Thread.currentThread().interrupt()
                                }
                                throw e
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                            continuation.resumeWith(Result.success(value))
                            return
                        }
                    } catch (e: ExecutionException) {
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            // Logs the work id, then hands the spec to the configured scheduler.
            12 -> {
                val logger = Logger.get()
                val tag = DelayedWorkTracker.TAG
                val workSpec = payload as WorkSpec
                logger.debug(tag, "Scheduling work " + workSpec.id)
                (target as DelayedWorkTracker).config.schedule(workSpec)
            }
            // An Error escaping workOnQueue would leave the state RUNNING, and every later worker
            // would return at once, so the state is reset to IDLE before the rethrow.
            13 -> try {
                workOnQueue()
            } catch (e: Error) {
                synchronized((target as OrderedExecutor).queue) {
                    (target as OrderedExecutor).workerState = WorkerState.IDLE
                }
                throw e
            }
            // The timed runnable is marked disposed and then removed from the queue's task
            // collection.
            14 -> {
                (payload as TimedRunnable).disposed = true
                (target as TaskQueue).tasks.remove(payload as TimedRunnable)
            }
            // Records the token of the activity being recreated.
            15 -> (payload as LifecycleCheckCallbacks).currentlyRecreatingToken = target
            16 -> (payload as Application).unregisterActivityLifecycleCallbacks(target as LifecycleCheckCallbacks)
            // Stops the activity by reflection, using the three-parameter method with a reason
            // string when it exists and the two-parameter one otherwise. Only a plain
            // RuntimeException whose message starts with "Unable to stop" is rethrown; other
            // RuntimeExceptions are dropped without logging, and all other throwables are logged.
            17 -> {
                val token = target
                val activityThread = payload
                try {
                    val performStop3: Method? = RecreateHelper.performStopActivity3Params
                    if (performStop3 != null) {
                        performStop3.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        RecreateHelper.performStopActivity2Params.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    if (e.javaClass == RuntimeException::class.java && e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            // Kinds 18 to 20 make sure the handler thread exists, then post the payload under
            // message codes 111, 110 and 107; if the handler is still null, the payload is
            // dropped.
            18 -> {
                val player = target as VideoController
                VideoController.ensureHandlerThread(player)
                if (VideoController.getHandler(player) != null) {
                    VideoController.getHandler(player).obtainMessage(111, payload as SurfaceTexture?).sendToTarget()
                }
            }
            19 -> {
                val player = target as VideoController
                VideoController.ensureHandlerThread(player)
                if (VideoController.getHandler(player) != null) {
                    VideoController.getHandler(player).obtainMessage(110, payload as SurfaceHolder?).sendToTarget()
                }
            }
            20 -> {
                val player = target as VideoController
                VideoController.ensureHandlerThread(player)
                if (VideoController.getHandler(player) != null) {
                    VideoController.getHandler(player).obtainMessage(107, payload as c_2?).sendToTarget()
                }
            }
            // StrictMode thread policies apply per thread, so the policy covers only the thread
            // running this task, and network access there ends the process.
            21 -> {
                val factory = target as WorkerThreadFactory
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build()
                    )
                }
                // Throwables from the runnable are caught here; they are logged only when the
                // GlideExecutor tag allows level 6 (ERROR).
                try {
                    (payload as Runnable).run()
                } catch (e: Throwable) {
                    factory.uncaughtThrowableStrategy!!
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e)
                    }
                }
            }
            // The worker's spec is looked up under the processor lock. Only a spec with
            // constraints is then stored, together with a job listening to those constraints, both
            // keyed by its generational id under the dispatcher lock; an unknown id does nothing.
            22 -> {
                val processor = (target as ForegroundDispatcher).workManager.processor
                val workSpecId = payload as String?
                val processorLock = processor.lock
                synchronized(processorLock) {
                    val wrapper = processor.getWorkerWrapper(workSpecId)
                    if (wrapper != null) {
                        tracked = wrapper.workSpec
                    }
                }
                if (tracked != null && tracked.hasConstraints()) {
                    val dispatcherLock = (target as ForegroundDispatcher).lock
                    synchronized(dispatcherLock) {
                        (target as ForegroundDispatcher).workSpecsById.put(WorkIds.generationalId(tracked), tracked)
                        val dispatcher = target as ForegroundDispatcher
                        val job: Job = ConstraintsTracking.listen(
                            dispatcher.constraintsTracker,
                            tracked,
                            (dispatcher.taskExecutor as TaskExecutor).dispatcher,
                            dispatcher
                        )
                        (target as ForegroundDispatcher).trackedJobs.put(WorkIds.generationalId(tracked), job)
                    }
                }
            }
            23 -> runSerialTask()
            // A missing callback drops the result; the typeface handed to the callback may be
            // null.
            24 -> {
                val task = payload as FontLoadTask
                val typeface = target as Typeface?
                val callback = task.callback as FontCallback?
                if (callback != null) {
                    callback.onFontRetrieved(typeface)
                }
            }
            25 -> (payload as z_2).accept(target)
            // An empty token counts as failure and goes to fail instead of the success callback.
            26 -> {
                val token = payload as String
                val empty = token.isEmpty()
                val request = (target as a0_2).d as TokenRequest
                if (!empty) {
                    request.callback.onSuccess(token)
                } else {
                    request.fail()
                }
            }
            // Kinds 27 and 28 parse the event string and forward it to banner callbacks or to an
            // ad container.
            27 -> (payload as BannerAdCallbacks).onEvent(EventParser.parse(target as String?))
            28 -> (payload as AdContainer).onEvent(EventParser.parse(target as String?))
            else -> {
                // Runs on a SplashAdHost context, where it reports the close, or otherwise
                // detaches the event from its container, resets it, removes it from the registry
                // by key and marks the controller inactive. Either way, any media events are then
                // released, and that step and the host path need a non-null controller.
                val adController = payload as AdController?
                val event = target as AdEvent
                val context: Context? = AdSdk.context
                if (context is SplashAdHost) {
                    val closePayload = JsonPayload()
                    val host: SplashAdHost = context
                    adController!!
                    AdController.reportClosed(host, closePayload, "Controller was reloaded and current ad was closed")
                } else {
                    val container = event.container
                    if (container != null) {
                        container.removeListener(event)
                        event.container = null
                    }
                    event.reset()
                    (AdSdk.getInstance().adRegistry.adsById as ConcurrentHashMap<Any?, Any?>).remove(event.key)
                    AdSdk.getInstance().controllerActive = false
                }
                val mediaEvents = event.mediaEvents
                if (mediaEvents != null) {
                    adController!!.release(mediaEvents)
                    event.mediaEvents = null
                }
            }
        }
    }

    override fun toString(): String {
        // Kind 0 shows the callback as a single value; kind 13 shows the running task or, when
        // none is running, the worker state.
        when (kind) {
            0 -> {
                // The holder is appended to the helper's linked list by moving its tail.
                val helper = ToStringHelper(DispatchTask::class.java.simpleName)
                val callback = target as ResultCallback?
                val holder = ValueHolder()
                (helper.tail as ValueHolder).next = holder
                helper.tail = holder
                holder.value = callback
                return helper.toString()
            }
            13 -> {
                val running = payload as Runnable?
                return if (running != null) "SequentialExecutorWorker{running=" + running + "}"
                else "SequentialExecutorWorker{state=" + (target as OrderedExecutor).workerState + "}"
            }
            else -> return super.toString()
        }
    }
}
