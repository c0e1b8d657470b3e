package com.bumptech.glide

import android.content.SharedPreferences
import android.view.Window
import androidx.compose.runtime.call
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Small helpers under an obfuscated name: analytics events by name (to the FirebaseAnalytics
 * instance that App stores in [b]), and hiding the navigation bar of dialog windows.
 */
object e_2 {

    /** The analytics instance events go to; set by App.onCreate. */
    @JvmField
    var b: FirebaseAnalytics? = null

    /** The preferences the optional-update prompt counts its showings in; set at app start, like [b]. */
    @JvmStatic
    lateinit var a: SharedPreferences

    /** Logs the event [name], without parameters; nothing is logged before [b] is set. */
    @JvmStatic
    fun x(name: String) {
        b?.logEvent(name, null)
    }

    /**
     * The line of [layout] that [offset] is on; with [upstream], an offset at a line start counts
     * as the end of the line before it.
     */
    @JvmStatic
    fun s(layout: android.text.Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }

    /** Hides the navigation bar of [window]; a swipe shows it again only for a moment. */
    @JvmStatic
    fun t(window: Window) {
        WindowCompat.getInsetsController(window, window.decorView).run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /** Calls [onBarsShown] each time the navigation bar of [window] becomes visible. */
    @JvmStatic
    fun p(window: Window, onBarsShown: () -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            if (insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                onBarsShown()
            }
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    /** Closes [resource] after a use that ended with [cause] (null when it ended normally); a failing close is added to [cause]. */
    @JvmStatic
    fun n(resource: AutoCloseable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** A one-line text field showing [value]; each edit goes to [onValueChange]. */
    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun f(value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as Function1<String, Any?>).invoke(it) },
            modifier = modifier,
            singleLine = true
        )
    }

    /** The vocab tab's search header ([app.vocab2.VocabSearchHeader]) for Java callers. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j(
        isSearching: Boolean,
        query: String,
        showClear: Boolean,
        onToggleSearch: Function0<*>,
        onClear: Function0<*>,
        onQueryChange: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = composer.call {
        app.vocab2.VocabSearchHeader(
            isSearching, query, showClear, { onToggleSearch.invoke() }, { onClear.invoke() },
            { (onQueryChange as Function1<String, Any?>).invoke(it) }
        )
    }

    /**
     * A chat bubble of [options] as pills under [label] (shown once, above the first); a tap or a
     * long press hands that option to [onClick] or [onLongClick].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @JvmStatic
    fun e(options: java.util.List<*>, label: String, onClick: Function1<*, *>, onLongClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.call {
            androidx.compose.foundation.layout.Column {
                (options as List<*>).forEachIndexed { index, option ->
                    app.chat2.chatOptionWithLabel(
                        if (index == 0) label else "",
                        option.toString(),
                        { (onClick as (Any?) -> Any?).invoke(option) },
                        { (onLongClick as (Any?) -> Any?).invoke(option) }
                    )
                }
            }
        }

    /**
     * The capacity a growing array of [oldCapacity] slots moves to so that [minCapacity] fit: half
     * as large again plus one, or the next power of two when that is still too small.
     */
    @JvmStatic
    fun q(oldCapacity: Int, minCapacity: Int): Int {
        require(minCapacity >= 0) { "cannot store more than MAX_VALUE elements" }
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        if (newCapacity < 0) newCapacity = Int.MAX_VALUE
        return newCapacity
    }
}
