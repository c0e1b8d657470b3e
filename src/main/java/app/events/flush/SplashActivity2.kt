package app.events.flush

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.base.LanguageAwareActivity
import app.util2.AppHelpers
import crash.CrashReporter
import helpers.ActivityHelper
import holders.ActivityHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import preload.SplashPreloadTask
import providers.HolderInitializer
import splashflow.SplashFlow
import startup.SplashStartTask
import tracking.ActivityTracker

abstract class SplashActivity2 : LanguageAwareActivity() {
    val lazyInitResult = lazy(SplashLazyInit(this, 0))

    /**
     * This starts at construction, before onCreate, in a scope other than lifecycleScope, so it is
     * not cancelled with it.
     */
    val ioLoadResult: Deferred<*> =
        com.elrino.firstopen.d_2.a.async(Dispatchers.IO, block = SplashPreloadTask(this))

    // Both main-thread tasks only start once awaited or started explicitly
    val mainLoadResult: Deferred<*> =
        lifecycleScope.async(Dispatchers.Main, CoroutineStart.LAZY, SplashDeferredTask(this, 1))

    val mainPrepareResult: Deferred<*> =
        lifecycleScope.async(Dispatchers.Main, CoroutineStart.LAZY, SplashDeferredTask(this, 0))

    init {
        ActivityHelper(this)
        val holder = ActivityHolder()
        holder.activity = this
        lazy(HolderInitializer(holder, 5))
    }

    val initialized = AtomicBoolean(false)

    // Ensures we only fire ad once even if conditions are met multiple times
    fun showAdOnce() {
        // The flag is set on the first call and never reset. Later calls do nothing, even when
        // neither flow matched the first time.
        if (initialized.compareAndSet(false, true)) {
            if (SplashFlow.isSplashAdFlow()) {
                AppHelpers.resolveAppHelpers()
                com.elrino.firstopen.core.ads.g_2.a(this)
                return
            }
            if (SplashFlow.isNativeSplashFlow()) {
                AppHelpers.resolveAppHelpers()
                com.elrino.firstopen.core.ads.g_2.b(this)
            }
        }
    }

    // Waits at most five seconds; failures and timeouts are ignored
    suspend fun loadWithTimeout() {
        runCatching {
            withTimeoutOrNull(5000L, AutoScrollCoroutine(0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The class is tracked before super.onCreate runs.
        ActivityTracker.getInstance().track(javaClass)
        super.onCreate(savedInstanceState)
        // If launching the start task throws, the error is logged and reported before the fallback
        // gets this activity's intent.
        try {
            lifecycleScope.launch(block = SplashStartTask(this))
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.getInstance().recordException(e)
            com.elrino.firstopen.d_2.c(this, intent)
        }
    }
}
