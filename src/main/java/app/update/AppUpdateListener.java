package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Callbacks for an available update and for a finished download.
 */
public interface AppUpdateListener {
    void onUpdateAvailable(AppUpdateInfo appUpdateInfo);

    void onUpdateDownloaded(AppUpdateInfo appUpdateInfo);
}
