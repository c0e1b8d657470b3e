/*
 * A view binding holding two AppCompatImageViews; getRoot returns primary, so the first
 * constructor argument serves as the binding's root view.
 */
package app.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageViewHolder implements ViewBinding {
    public final AppCompatImageView primary;
    public final AppCompatImageView secondary;

    public ImageViewHolder(AppCompatImageView primary, AppCompatImageView secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final View getRoot() {
        return this.primary;
    }
}
