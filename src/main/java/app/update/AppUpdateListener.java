package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Callbacks for an update check: an update is available, or none is.
 */
public interface AppUpdateListener {
    void onUpdateAvailable(AppUpdateInfo appUpdateInfo);

    void onUpdateNotAvailable(AppUpdateInfo appUpdateInfo);
}
