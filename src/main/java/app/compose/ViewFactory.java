/*
 * Two-purpose callback chosen by constructor. Kind 0 builds a full-size FrameLayout around a view
 * created from a stored context and layout index. Kind 1 inserts a stored collection into the list
 * it receives, at a fixed index.
 */
package app.compose;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import views.ViewCreator;

public final class ViewFactory implements Function1 {
    public final int kind;
    public final int index;
    public final Object source;

    public ViewFactory(Context context, int index) {
        this.kind = 0;
        // The stored context, not the host context passed to invoke, creates the inner view; the
        // host context only builds the wrapper.
        this.source = context;
        this.index = index;
    }

    public ViewFactory(int index, Collection items) {
        this.kind = 1;
        this.index = index;
        this.source = items;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) this.source;
                    Context hostContext = (Context) arg;
                    ViewGroup group = new FrameLayout(hostContext);
                    group.addView(ViewCreator.create(context, this.index), new FrameLayout.LayoutParams(-1, -1));
                    return group;
                }
            default:
                {
                    Collection items = (Collection) this.source;
                    List list = (List) arg;
                    // Returns the Boolean from List.addAll; an index greater than the list size
                    // throws IndexOutOfBoundsException.
                    return list.addAll(this.index, items);
                }
        }
    }
}
