package app.nativead2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.session.SessionManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The slot side of a native ad controller: whether the slot is active, whether an ad may be
 * asked for (enabled, no premium, online) and the stream of load requests.
 */
abstract class AdsHelper(
    private val helperContext: Context,
    private val helperOwner: LifecycleOwner,
    private val slotConfig: CollapsibleNativeAd
) {
    /** True while the slot is in use; cleared by cancel and by setActive(false). */
    val isActiveState = AtomicBoolean(true)

    /** Whether a shown ad may be replaced by a fresh one. */
    val reloadEnabled = AtomicBoolean(true)

    /** Every load request of the slot, collected by the controller. */
    val adRequestFlow = MutableSharedFlow<AdRequestType>()

    fun setActive(active: Boolean) {
        isActiveState.set(active)
    }

    /** The slot's config turns the ad on, and an owned item has not turned ads off. */
    fun canShowAd(): Boolean = slotConfig.hidden && !SessionManager.getInstance().hasPendingItems()

    fun canRequestAd(): Boolean = canShowAd() && isOnline()

    fun canReloadAd(): Boolean = reloadEnabled.get()

    fun isOnline(): Boolean {
        val manager = helperContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun logMessage(message: String) {
        Log.d(TAG, "${helperOwner.javaClass.simpleName}: $message")
    }

    fun log(message: String) = logMessage(message)

    companion object {
        private const val TAG = "NativeAdHelper"
    }
}
