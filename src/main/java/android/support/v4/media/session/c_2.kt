package android.support.v4.media.session

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * The result of a purchase flow (PurchaseSuccess, PurchaseCanceled, PurchaseFailure), under the
 * name the decompiled code gives it; its static helpers sit beside it.
 */
abstract class c_2 {
    companion object {
        /** The platform autofill hints of a content type. */
        @JvmStatic
        fun p(contentType: autofill.ContentType): Array<String>? = contentType.contentHints.toTypedArray()

        /** Whether the window's decor view fits the system windows (WindowCompat). */
        @JvmStatic
        fun s(window: Window, decorFitsSystemWindows: Boolean) {
            WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        }
    }
}
