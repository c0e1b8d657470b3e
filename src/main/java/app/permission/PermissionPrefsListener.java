package app.permission;

import android.content.SharedPreferences;
import android.util.Log;

/** Watches the "permission_prefs" preferences and logs each changed key under the configuration's tag. */
public final class PermissionPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        Log.d("PermissionConfiguration", "changed " + key);
    }
}
