/*
 * Shows a full-screen native ad with a loading state and a close countdown. setLayoutResId
 * inflates the layout and binds the view fields, and showLoading switches between the loading view
 * and the content. startCountdown records startTime and launches a coroutine in the given owner's
 * lifecycleScope. That coroutine collects a once-per-second flow of remaining seconds into the
 * skip text. When the flow completes, onCountdownFinished enables the next button, which passes
 * taps to callback. The countdown job is cancelled on detach and in onDestroy, and startTime and
 * timeShowButtonClose are the state the flow reads on each tick.
 */
package ads.resume

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import app.context.getIconApp
import app.interstitial.NativeFullScreenTimeConfig
import app.math.ceilToInt
import com.landelor.speaklanguage.ailanguagechat.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

@Suppress("DEPRECATION")
class ResumeNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), e_2 {

    /**
     * Read by initViews; setLayoutResId is the call that changes it and then inflates it at once.
     */
    private var layoutResId: Int = DEFAULT_INT
    @JvmField
    var callback: ResumeNativeAdCallback? = null
    /**
     * Milliseconds from startTime until the countdown ends; with 0 the flow emits nothing and the
     * next button is enabled straight away.
     */
    var timeShowButtonClose: Long = 0L
    @JvmField
    var isLoaded: AtomicBoolean? = null
    @JvmField
    var isShown: AtomicBoolean? = null
    /**
     * Set by startCountdown; each tick measures the elapsed time from it.
     */
    var startTime: Long = 0L
    var countdownJob: Job? = null
    var containerNativeAd: FrameLayout? = null
        private set
    private var loadingView: View? = null
    private var contentView: View? = null
    private var skipTextView: TextView? = null
    private var nextAdView: View? = null
    private var appNameText: TextView? = null
    private var appIconView: ImageView? = null
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Removes any views inflated before and inflates the new layout, so every view field is bound
     * again to the new views.
     */
    fun setLayoutResId(layoutId: Int) {
        layoutResId = layoutId
        removeAllViews()
        initViews()
    }

    fun setTimeConfig(config: NativeFullScreenTimeConfig) {
    }

    fun initViews() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(layoutResId, this, true)
        // findViewById returns null for an id the layout lacks; every field is nullable, and the
        // later ?. calls then skip that view.
        containerNativeAd = findViewById(R.id.frResumeNativeAds)
        loadingView = findViewById(R.id.loadingResume)
        contentView = findViewById(R.id.contentContinue)
        skipTextView = findViewById(R.id.tvSkipNativeResume)
        nextAdView = findViewById(R.id.ivNextAd)
        appNameText = findViewById(R.id.tvNameApp)
        appIconView = findViewById(R.id.iconApp)

        appNameText?.text = context.getString(R.string.app_name)
        appIconView?.setImageDrawable(context.getIconApp())

        // Taps do nothing until onCountdownFinished sets the listener that calls back to the host.
        nextAdView?.setOnClickListener { }
        // The next button starts dimmed and disabled
        nextAdView?.apply {
            alpha = 0.3f
            isEnabled = false
        }
    }

    /**
     * A cold flow: each collection checks the time before every emission and completes once no
     * time is left, so a countdown that has already run out emits nothing.
     */
    fun getFlowTimeCountdown() = flow {
        while (!isCountdownFinished()) {
            emit(getTimeRemainingToCloseInSecond())
            delay(1000L) // Emit every 1000ms (1 second)
        }
    }

    /**
     * Example: with timeShowButtonClose 5000 and 1200 ms elapsed, 3800 ms remain, which becomes
     * 3.8 seconds before ceilToInt. Once the elapsed time passes timeShowButtonClose, the value is
     * zero or negative.
     */
    private fun getTimeRemainingToCloseInSecond(): Int {
        val elapsedMilliFromStart = System.currentTimeMillis() - startTime
        val remainMilli = timeShowButtonClose - elapsedMilliFromStart
        val remainSecond = (remainMilli / 1000f).ceilToInt()
        return remainSecond
    }

    fun isCountdownFinished(): Boolean {
        return getTimeRemainingToCloseInSecond() <= 0
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun g(owner: LifecycleOwner) {}

    override fun h(owner: LifecycleOwner) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling here means onCountdownFinished never runs for a countdown stopped by the
        // lifecycle.
        countdownJob?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching also cancels it, so a view removed mid-countdown keeps no running job.
        countdownJob?.cancel()
    }

    /** The loading view shows while the ad loads; the loaded ad's content replaces it. */
    fun showLoading(loading: Boolean) {
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        contentView?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Starts the close countdown once (isShown): the skip text counts the seconds down, then the
     * next button is enabled and hands the tap on to the host callback when it is a Runnable.
     */
    fun startCountdown(owner: LifecycleOwner) {
        // A null isShown makes this expression null, not false, so the call goes on. Otherwise
        // only the first caller wins the compareAndSet.
        if (isShown?.compareAndSet(false, true) == false) return
        startTime = System.currentTimeMillis()
        countdownJob?.cancel()
        // collect suspends until the flow completes, so onCountdownFinished runs only after the
        // last tick, and not at all if the job is cancelled first.
        countdownJob = owner.lifecycleScope.launch {
            getFlowTimeCountdown().collect { skipTextView?.text = it.toString() }
            onCountdownFinished()
        }
    }

    /** The countdown is over: the skip text goes and the next button hands a tap on to the host. */
    fun onCountdownFinished() {
        skipTextView?.visibility = View.GONE
        nextAdView?.apply {
            alpha = 1f
            isEnabled = true
            // If callback is null or is not a Runnable, the tap does nothing.
            setOnClickListener { (callback as? Runnable)?.run() }
        }
    }
}
