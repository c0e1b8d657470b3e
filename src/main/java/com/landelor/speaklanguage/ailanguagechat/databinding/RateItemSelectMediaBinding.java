/*
 * Binds the views of one media cell to typed fields. inflate() builds the layout and hands its
 * root to bind(), which looks up each required child by id in a fixed order and wraps them
 * together with the root. A missing child stops the lookup at once and raises a
 * NullPointerException that names that id. The layout and this class must therefore keep the same
 * ids and view types.
 */
package com.landelor.speaklanguage.ailanguagechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.landelor.speaklanguage.ailanguagechat.R;

/**
 * View binding of layout rate_item_select_media: one picked image, or the add button.
 */
public final class RateItemSelectMediaBinding implements ViewBinding {
    /**
     * bind() casts the given view to ConstraintLayout, so a layout whose root is any other type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvMedia;

    @NonNull
    public final AppCompatImageView imgMedia;

    @NonNull
    public final AppCompatImageView imgRemoveMedia;

    public RateItemSelectMediaBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cvMedia,
            @NonNull AppCompatImageView imgMedia,
            @NonNull AppCompatImageView imgRemoveMedia) {
        this.rootView = rootView;
        this.cvMedia = cvMedia;
        this.imgMedia = imgMedia;
        this.imgRemoveMedia = imgRemoveMedia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached, and the layout params in its XML are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, and attaching is done by hand below. When attachToParent is true and parent
        // is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.rate_item_select_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateItemSelectMediaBinding bind(@NonNull View rootView) {
        // The id of the view looked up last, named in the exception when it is missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // view, which skips the return.
        lookup: {
            id = R.id.cvMedia;
            CardView cvMedia = rootView.findViewById(id);
            if (cvMedia == null) {
                break lookup;
            }
            id = R.id.imgMedia;
            AppCompatImageView imgMedia = rootView.findViewById(id);
            if (imgMedia == null) {
                break lookup;
            }
            id = R.id.imgRemoveMedia;
            AppCompatImageView imgRemoveMedia = rootView.findViewById(id);
            if (imgRemoveMedia == null) {
                break lookup;
            }
            return new RateItemSelectMediaBinding((ConstraintLayout) rootView,
                    cvMedia,
                    imgMedia,
                    imgRemoveMedia);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
