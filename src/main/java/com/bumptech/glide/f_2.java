package com.bumptech.glide;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Open Measurement's session event publisher under its obfuscated name: an event of a session is
 * called on the measurement script of the web view that session was opened for.
 */
public final class f_2 {
    private static final Map<String, WebView> sessionViews = new ConcurrentHashMap<>();

    private f_2() {
    }

    /** Opens session [sessionId] on [view]. */
    public static void a(String sessionId, WebView view) {
        sessionViews.put(sessionId, view);
    }

    /**
     * A stream's error that can no longer be delivered (the stream already ended): handed to the
     * current thread's uncaught-exception handler.
     */
    public static void p(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    /** Calls omidBridge.[event](sessionId) on the session's web view; a session with no view is skipped. */
    public static void d(String sessionId, String event) {
        WebView view = sessionViews.get(sessionId);
        if (view == null) {
            return;
        }
        String script = "javascript: if(window.omidBridge!==undefined){omidBridge." + event + "(\"" + sessionId + "\")}";
        new Handler(Looper.getMainLooper()).post(() -> view.loadUrl(script));
        if ("finishSession".equals(event)) {
            sessionViews.remove(sessionId);
        }
    }

    /** The main screen's bottom-bar tab (main.tabs.MainTabItem). */
    public static void a(int index, int selectedIndex, boolean enabled, kotlin.jvm.functions.Function0 onClick, ui.ItemContent content, androidx.compose.runtime.Composer composer, int changed) {
        main.tabs.MainTabItemKt.MainTabItem(index, selectedIndex, enabled, onClick, content, composer, changed);
    }

    /** painterResource(id); the changed flags are the composer's own. */
    public static Painter q(int id, int changed, Composer composer) {
        return ComposeResources.painterIn(composer, id);
    }

    /** Modifier.border(width dp, color, shape); color is a packed Color value. */
    public static Modifier e(Modifier modifier, float width, long color, Shape shape) {
        return ComposeResources.borderOf(modifier, width, color, shape);
    }
}
