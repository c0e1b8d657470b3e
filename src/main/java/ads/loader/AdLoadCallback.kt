package ads.loader

import app.valvabex.AdEventObserver
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import ads.nativestate.RewardedAdHolder
import app.util2.ActivityResultHolder

class AdLoadCallback(
    private val result: Ref.ObjectRef<RewardedAdHolder?>,
    @JvmField val continuation: CancellableContinuation<RewardedAdHolder?>,
    private val adId: String
) : AdEventObserver() {
    /**
     * A failure caches nothing and resumes with null, so a later call will try the load again.
     */
    override fun onLoadFailed(errorCode: ActivityResultHolder) {
        continuation.resume(null)
    }

    /**
     * Only a non-null holder is cached, and the same value is returned to the caller.
     */
    override fun onLoaded() {
        result.element?.let {
            // Đã load được quảng cáo, đẩy vào cache
            RewardedAdLoader.loadedAds[adId] = it
        }
        // Xong: trả về ad đã load xong
        continuation.resume(result.element)
    }
}
