/*
 * Stores two show-once flags, for onboarding and for the LFO screen, in shared preferences loaded
 * lazily on first use. A screen shows only when its local flag is still true (the default on first
 * run) and the matching remote config boolean is also true. The setters write the flags
 * asynchronously through apply().
 */
package preferences2;

import android.content.SharedPreferences;

import app.config.flags.ConfigKeys;
import app.config.flags.EnableLfo;
import app.config.flags.EnableOnboarding;
import app.config.flags.RemoteConfigStore;

import app.firstopen2.LazyProvider;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class AppPreferences {
    public static final Lazy preferencesLazy = LazyKt.lazy(new LazyProvider(26));

    public static boolean shouldShowOnboarding() {
        if (getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true)) {
            // Throws NullPointerException if the shared key holder is null; the returned class is
            // not used.
            ConfigKeys.shared.getClass();
            if (RemoteConfigStore.INSTANCE.getRemoteBoolean(EnableOnboarding.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowLfo() {
        if (getPreferences().getBoolean("ARG_KEY_SHOW_LFO", true)) {
            ConfigKeys.shared.getClass();
            if (RemoteConfigStore.INSTANCE.getRemoteBoolean(EnableLfo.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    public static void setShowLfo(boolean show) {
        // apply() writes to disk in the background, but the in-memory value updates at once, so an
        // immediate read sees it.
        getPreferences().edit().putBoolean("ARG_KEY_SHOW_LFO", show).apply();
    }

    public static void setShowOnboarding(boolean show) {
        getPreferences().edit().putBoolean("ARG_KEY_SHOW_ONBOARDING", show).apply();
    }

    public static SharedPreferences getPreferences() {
        Object value = preferencesLazy.getValue();
        return (SharedPreferences) value;
    }
}
