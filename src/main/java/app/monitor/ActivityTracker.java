/*
 * Records activity lifecycle events in one shared static list, adding an activity on creation and
 * removing it on destruction, and ignores the other five callbacks. It only sees events once
 * instance is registered with an Application.
 */
package app.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

// Keeps every activity that has been created and not yet destroyed.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker instance = new ActivityTracker();
    public static final ArrayList activities = new ArrayList();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // ArrayList.remove drops the first element equal to activity and does nothing if none is
        // present.
        activities.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
