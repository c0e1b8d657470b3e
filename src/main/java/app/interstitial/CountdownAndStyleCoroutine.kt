/*
 * Drives the countdown on the interstitial native ad screen and matches the window styling to the
 * rendered ad. countdown emits the activity's remaining seconds once a second and then a final 0.
 * applyStyle copies a solid ad background color to the status bar and content root. It then either
 * hides the status bar and pads the bottom, or pads the container for the system bars. Last, it
 * swaps out the activity's ad job by calling runCountdown.
 */
package app.interstitial

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.flow.FlowCollector
import nativead.NativeAdState

class CountdownAndStyleCoroutine(
    private val activity: InterstitialNativeAdActivity
) {

    suspend fun countdown(collector: FlowCollector<Int>) {
        while (activity.getRemainingSeconds() > 0) {
            collector.emit(activity.getRemainingSeconds())
            kotlinx.coroutines.delay(1000)
        }
        // The 0 is emitted even when the loop never runs, so collectors always receive the end
        // value.
        collector.emit(0)
    }

    suspend fun applyStyle(holder: NativeAdState) {
        val layoutType = holder.ad.config.layoutType
        // Layout types 2 and 3 take the hidden status bar branch below; every other type keeps the
        // bars visible.
        val isInstall = layoutType == 3 || layoutType == 2
        val nativeAdView = activity.findViewById<FrameLayout>(R.id.frInterstitialNativeAds)
            ?.children?.filterIsInstance<NativeAdView>()?.firstOrNull()
        val bg = nativeAdView?.background
        Log.d("InterstitialNativeAdActivity", "nativeAdView background: $bg, class: ${bg?.javaClass?.simpleName}")
        val color = nativeAdView?.background
        // Only a ColorDrawable background yields a color; a gradient, an image or a missing view
        // leaves the status bar and content unchanged.
        val colorInt = (color as? ColorDrawable)?.color
        Log.d("InterstitialNativeAdActivity", "statusBarColor: ${colorInt?.let { String.format("#%08X", it) }}")
        if (colorInt != null) {
            val w = activity.window
            if (w.statusBarColor != colorInt) {
                w.statusBarColor = colorInt
                val view = w.decorView
                val controller = WindowInsetsControllerCompat(w, view)
                // Weighted luminance scaled to 0..1; pure white gives 1.0, so isDark is false and
                // the light status bar appearance is turned on.
                val luminance = (0.299 * Color.red(colorInt) + 0.587 * Color.green(colorInt) + 0.114 * Color.blue(colorInt)) / 255
                val isDark = 1 - luminance >= 0.5
                controller.isAppearanceLightStatusBars = !isDark
            }
            activity.findViewById<View>(android.R.id.content)?.setBackgroundColor(colorInt)
        }
        val w2 = activity.window
        val view2 = activity.window.decorView
        val controller2 = WindowInsetsControllerCompat(w2, view2)
        controller2.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        val adsLayout = activity.findViewById<FrameLayout>(R.id.frInterstitialNativeAds)
        if (isInstall) {
            controller2.hide(WindowInsetsCompat.Type.statusBars())
            val iconHeight = activity.getIconSize()
            // The bottom padding is set to the value of getIconSize.
            adsLayout?.setPadding(0, 0, 0, iconHeight)
        } else {
            controller2.show(WindowInsetsCompat.Type.statusBars())
            adsLayout?.let {
                // Keeps the ad container clear of the system bars
                ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Padding follows each inset dispatch, so a change in bar sizes updates it
                    // again.
                    v.setPadding(0, bars.top, 0, bars.bottom)
                    insets
                }
                it.requestApplyInsets()
            }
        }
        // The old job is cancelled and cleared first, so runCountdown starts without the earlier
        // job still running.
        activity.adJob?.cancel()
        activity.adJob = null
        activity.runCountdown()
    }
}
