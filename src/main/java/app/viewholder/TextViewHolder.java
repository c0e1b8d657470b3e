/*
 * A view binding holding two AppCompatTextViews; getRoot returns title, so the first constructor
 * argument serves as the binding's root view.
 */
package app.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextViewHolder implements ViewBinding {
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public TextViewHolder(AppCompatTextView title, AppCompatTextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.title;
    }
}
