package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the app's first view was drawn ([ready]), for the whole process. */
public class ViewStateManager {
    private static final ViewStateManager instance = new ViewStateManager();

    public final AtomicBoolean ready = new AtomicBoolean(false);

    public static ViewStateManager getInstance() {
        return instance;
    }
}
