/*
 * Callback that first releases the given Disposable through ViewBinder when it is present. It then
 * launches SplashAdAwaitCoroutine on the splash activity's lifecycle scope. Kind 0 passes 1 and
 * then calls showAdOnce, whose AtomicBoolean guard ignores repeat calls, while other kinds pass 0.
 * The owner must be a SplashActivity, or the cast throws.
 */
package app.events.flush

import ad.results.Disposable
import androidx.lifecycle.lifecycleScope
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import app.splash3.SplashAdAwaitCoroutine
import binding.ViewBinder
import kotlinx.coroutines.launch

class ShowAdsAction(
    private val owner: SplashActivity2,
    private val target: Disposable?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                target?.let { ViewBinder.release(it) }
                (owner as SplashActivity).lifecycleScope.launch(block = SplashAdAwaitCoroutine(1, owner))
                owner.showAdOnce()
            }
            else -> {
                target?.let { ViewBinder.release(it) }
                (owner as SplashActivity).lifecycleScope.launch(block = SplashAdAwaitCoroutine(0, owner))
            }
        }
    }
}
