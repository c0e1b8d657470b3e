/*
 * Single-method callback that binds a player view host to an Android View.
 */
package media.player;

import android.view.View;

public interface ViewBinder {
    void bind(PlayerViewHost holder, View view);
}
