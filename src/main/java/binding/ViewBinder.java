package binding;

/** Whether crash analysis is on: set when crash reporting starts with the crash shield feature on. */
public final class ViewBinder {
    public static volatile boolean enabled;

    private ViewBinder() {
    }
}
