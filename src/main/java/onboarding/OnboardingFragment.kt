/*
 * Base onboarding page fragment that holds off content setup until it is marked ready. markReady
 * is the only code here that sets readyFlow. onViewCreated collects readyFlow in the view
 * lifecycle scope, so a true value makes initContent run on the main thread via
 * OnboardingStateCoroutine.
 */
package onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.insets.ViewInsetsHelper
import com.elrino.firstopen.FirstOpenLauncher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

abstract class OnboardingFragment : Fragment() {
    val shown: AtomicBoolean = AtomicBoolean(false)
    val loaded: AtomicBoolean = AtomicBoolean(false)
    val initialized: AtomicBoolean = AtomicBoolean(false)

    /** Becomes true once the page content may be initialized. */
    val readyFlow = MutableStateFlow(false)

    abstract val layoutId2: Int

    abstract fun initContent()
    open fun onPreload() {}
    open fun onRelease() {}

    /**
     * Only the first call per instance has an effect, since loaded is set once here; a false
     * result still sets ready, but only after the fragment reaches RESUMED.
     */
    fun markReady(success: Boolean) {
        if (loaded.compareAndSet(false, true)) {
            if (success) {
                readyFlow.update { true }
            } else {
                lifecycleScope.launchWhenResumed {
                    readyFlow.update { true }
                }
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View? =
        inflater.inflate(layoutId2, null)?.also { view ->
            if (FirstOpenLauncher.getReleaseFlow().value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ViewInsetsHelper.applyTopInset(view)
            }
        }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initialized.get()) {
            markReady(true)
        }
        // A StateFlow hands its current value to a new collector, so a ready state set before this
        // point still triggers initContent.
        readyFlow
            .onEach(OnboardingStateCoroutine(target = this, type = 0))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        shown.compareAndSet(false, true)
    }
}
