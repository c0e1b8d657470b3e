package render;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Waits for the first draw of [view]: on it, the tasks in the state's pending list run once, the
 * state is marked shown, and the listener is removed (see ViewTask's default kind).
 */
public class DrawListener implements ViewTreeObserver.OnDrawListener {
    /** Whether the view was drawn, and the tasks waiting for that. */
    public static final class State {
        public boolean shown;
        public final List<Runnable> pending = new ArrayList<>();
    }

    public final View view;
    public final State state;

    public DrawListener(View view, State state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onDraw() {
        if (state.shown) {
            return;
        }
        state.shown = true;
        for (Runnable task : new ArrayList<>(state.pending)) {
            task.run();
        }
    }
}
