/*
 * Static one-line wrappers that give callers a single class through which to reach newer Android
 * platform APIs. Each method only forwards its arguments to a constructor, a cast or a platform
 * call.
 */
package app.holder;

import android.app.job.JobScheduler;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class ApiCompat {

    public static JobScheduler namespacedScheduler(JobScheduler scheduler) {
        // forNamespace returns a scheduler whose calls act only on jobs in the given namespace.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static GraphemeClusterSegmentFinder graphemeClusterFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder toSegmentFinder(Object o) {
        // Throws ClassCastException when o is not a SegmentFinder.
        return (SegmentFinder) o;
    }

    public static void noop() {}

    public static Gainmap gainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
