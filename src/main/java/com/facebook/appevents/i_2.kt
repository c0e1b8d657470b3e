package com.facebook.appevents

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/** Calls the decompiled code makes under this name, handed on to the real AndroidX API. */
object i_2 {

    /**
     * OnBackPressedDispatcher.addCallback with its default arguments: [mask] 2 marks `enabled` as
     * defaulted, so the callback starts enabled.
     */
    @JvmStatic
    fun f(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner?,
        onBackPressed: (OnBackPressedCallback) -> Unit,
        mask: Int,
    ): OnBackPressedCallback = dispatcher.addCallback(owner, true) { onBackPressed(this) }
}
