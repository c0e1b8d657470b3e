package app.ui.state

import ads.resume.ResumeNativeAdView
import app.nativead2.AdScope
import app.nativead2.NativeAdController
import kotlin.coroutines.Continuation

/**
 * Collector of a native slot's load states. Kind 4: the resume native view shows its loading view
 * while the slot loads.
 */
class ChatStreamCoroutine(
    private val controller: NativeAdController,
    private val view: ResumeNativeAdView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 4 && value is AdScope.Loading) view.showLoading(true)
    }
}
