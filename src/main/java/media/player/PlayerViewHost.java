/*
 * Contract for the view side of a player: attach and release it, expose its View, bind a cover,
 * and set the cover drawable and mute state.
 */
package media.player;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import lifecycle.ViewLifecycle;

public interface PlayerViewHost extends ViewLifecycle {
    void attach();

    void bindCover(Object receiver, WeakReference target, boolean loop);

    View getView();

    void release();

    void setCoverDrawable(Drawable drawable);

    void setMuted(boolean muted);
}
