package sdk.init;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import util.Checks;

import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.regex.Pattern;

import sdk.audio.DefaultVolumeDispatcher;
import sdk.display.DisplayMetricsHolder;
import sdk.lifecycle.ActivityTracker;
import sdk.lifecycle.AppContextHolder;
import sdk.session.SessionManager;
import sdk.volume.VolumeObserver;

/**
 * SDK initializer
 */
public abstract class SdkInitializer {

    /**
     * The flag a on this object records that init has already run.
     */
    public static final f_2 sState = new f_2();

    /**
     * Initialises the SDK once.
     *
     * @param context any context; its application context is used
     */
    public static void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        // This check runs before the flag is touched, so a failure here leaves init free to run
        // again later.
        Checks.requireNonNull(applicationContext, "Application Context cannot be null");
        if (!sState.a) {
            // The flag is set before any setup step runs. If a later step throws, later calls
            // still skip the whole block.
            sState.a = true;
            SessionManager adSession = SessionManager.getInstance();
            Object config = adSession.config;
            DefaultVolumeDispatcher volumeDispatcher = new DefaultVolumeDispatcher();
            Handler handler = new Handler();
            adSession.volumeObserver = new VolumeObserver(handler, applicationContext, volumeDispatcher, adSession);
            // Only an Application can register activity lifecycle callbacks, so other context
            // types get no activity tracking.
            if (applicationContext instanceof Application) {
                ((Application) applicationContext).registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
            }

            WindowManager windowManager = DisplayMetricsHolder.windowManager;
            // Density and the window manager are cached from the application context, not from the
            // caller's context.
            DisplayMetricsHolder.density = applicationContext.getResources().getDisplayMetrics().density;
            DisplayMetricsHolder.windowManager = (WindowManager) applicationContext.getSystemService("window");

            AppContextHolder.INSTANCE.context = applicationContext.getApplicationContext();
        }
    }

    /**
     * Injects a JavaScript script into an HTML document. The script is wrapped in a
     * <code>script</code> tag and inserted at the first anchor found; otherwise it is
     * prepended to the document.
     *
     * @param script the script to add to the document.
     * @param html   the document in which the script shall be added.
     * @return the document with the script.
     */
    public static String injectScript(String script, String html) {
        Pattern p = ScriptInjector.SECOND_ANCHOR;
        String content = "<script type=\"text/javascript\">" + script + "</script>";
        // An empty or null document is rejected before any scanning starts.
        Checks.checkNotEmpty(html, "HTML is null or empty");
        final int length = html.length();
        // Build an int[n][2] of the start and end position of each HTML comment.
        final ArrayList<int[]> comments = new ArrayList<int[]>();
        // Each pair holds a comment's start index and the index of its "-->" (not the index just
        // past it). A comment with no closing marker runs to the document length. For example,
        // "a<!--b-->c" gives {1, 6}, and scanning resumes at 9.
        int end = 0;
        while (end < length) {
            final int start = html.indexOf("<!--", end);
            if (start >= 0) {
                end = html.indexOf("-->", start);
                if (end >= 0) {
                    comments.add(new int[]{start, end});
                    end += "-->".length();
                } else {
                    comments.add(new int[]{start, length});
                    end = length;
                }
            } else {
                // No more comments.
                end = length;
            }
        }
        final int[][] positions = comments.toArray(new int[0][]);

        final StringBuilder builder = new StringBuilder(
                com.bytedance.adsdk.ugeno.gjv.gjv.a_2.f(html.length(), 16, content));

        // Try each anchor in turn; the first one that matches wins.
        if (ScriptInjector.insertAfter(html, builder, ScriptInjector.FIRST_ANCHOR, content, positions)) {
        } else if (ScriptInjector.insertBefore(html, builder, ScriptInjector.SECOND_ANCHOR, content, positions)) {
        } else if (ScriptInjector.insertAfter(html, builder, ScriptInjector.THIRD_ANCHOR, content, positions)) {
        } else if (ScriptInjector.insertBefore(html, builder, ScriptInjector.FOURTH_ANCHOR, content, positions)) {
        } else if (ScriptInjector.insertAfter(html, builder, ScriptInjector.FIFTH_ANCHOR, content, positions)) {
        } else if (ScriptInjector.insertBefore(html, builder, ScriptInjector.SIXTH_ANCHOR, content, positions)) {
        } else if (ScriptInjector.insertBefore(html, builder, ScriptInjector.SEVENTH_ANCHOR, content, positions)) {
        } else {
            // This is reached only when no anchor matched. The script tag is placed before the
            // unchanged document.
            return content.concat(html);
        }

        // This is reached only when one insert call returned true and wrote the result into
        // builder.
        return builder.toString();
    }
}
