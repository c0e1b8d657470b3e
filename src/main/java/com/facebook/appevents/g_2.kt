package com.facebook.appevents

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.res.stringResource
import language.LanguageIntent
import language.LanguageItem
import language.LanguageRow
import language.LanguageScreen
import language.LanguageState
import kotlin.jvm.functions.Function0

/**
 * The first-open context: the application, set by FirstOpenInitProvider before
 * Application.onCreate, and by w() from the application itself.
 */
object g_2 {
    @JvmField
    var d: Application? = null

    /**
     * Whether tester logs are on (remote "fo_allow_log_tester"); NotificationSetup.cacheRawConfig
     * sets it beside TesterLog.enabled.
     */
    @JvmField
    var e: Boolean = false

    /**
     * Keeps the application captured by the provider, and takes this one only when none was.
     */
    @JvmStatic
    fun w(application: Application) {
        if (d == null) {
            d = application
        }
    }

    /** The in-app language picker screen. */
    @JvmStatic
    @Composable
    fun e(state: LanguageState, onEvent: (LanguageIntent) -> Unit) = LanguageScreen(state, onEvent)

    /** One row of the language picker, drawn in [composer] by the decompiled list item code. */
    @JvmStatic
    fun d(item: LanguageItem, selected: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) =
        composer.call { LanguageRow(item, selected) { onClick.invoke() } }

    /** stringResource(id) in the composer the decompiled composables pass. */
    @JvmStatic
    fun D(composer: Composer, id: Int): String = composer.callValue { stringResource(id) }

    /** stringResource(id, args) in the composer the decompiled composables pass. */
    @JvmStatic
    fun C(id: Int, args: Array<Any>, composer: Composer): String = composer.callValue { stringResource(id, *args) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Composer.callValue(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)

    /**
     * A text selection handle at [position] (SelectionHandle); the touch target size, line height
     * and changed flags are not used by the drawing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(
        position: editing.HandleState,
        isStartHandle: Boolean,
        direction: androidx.compose.ui.text.style.ResolvedTextDirection,
        handlesCrossed: Boolean,
        minTouchTargetSize: Long,
        lineHeight: Float,
        modifier: androidx.compose.ui.Modifier,
        composer: Composer,
        changed: Int
    ) = app.ui.state.SelectionHandles.handle(position, isStartHandle, direction, handlesCrossed, modifier, composer)
}
