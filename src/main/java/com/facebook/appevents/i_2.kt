package com.facebook.appevents

import android.app.LocaleManager
import android.content.res.Resources
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import foundation.FoundationContext
import java.util.Locale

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

    /**
     * The locale the notification texts are picked in: the device's system locale, not the app's
     * own (what App's NotificationSetup.notifyLogger, SwitchInvoker kind 10, answers). From API 33
     * the first locale of LocaleManager.systemLocales, else the system configuration's first.
     */
    @JvmStatic
    fun B(): Locale {
        val context = FoundationContext.application
        if (Build.VERSION.SDK_INT >= 33 && context != null) {
            val locales = context.getSystemService(LocaleManager::class.java)?.systemLocales
            if (locales != null && !locales.isEmpty) return locales[0]
        }
        return Resources.getSystem().configuration.locales[0]
    }

    /** A size for the feedback e-mail's device line: two decimals, US format ("3.65"). */
    @JvmStatic
    fun l(value: Number): String = String.format(Locale.US, "%.2f", value.toDouble())
}
