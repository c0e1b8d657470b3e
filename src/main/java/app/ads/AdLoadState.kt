package app.ads

import app.nativead2.AdScope

/** What a native slot's load came to, told through NativeAdController.loadState. */
sealed class AdLoadState : AdScope() {
    object Loaded : AdLoadState()

    object Failed : AdLoadState()
}
