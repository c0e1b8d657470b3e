/*
 * Wraps a SharedPreferences instance and rejects null at construction with a NullPointerException,
 * so prefs is never null afterwards.
 */
package preferences;

import android.content.SharedPreferences;

public final class PreferencesHolder {

    public final SharedPreferences prefs;

    public PreferencesHolder(SharedPreferences prefs) {
        if (prefs == null) {
            throw new NullPointerException();
        }
        this.prefs = prefs;
    }
}
