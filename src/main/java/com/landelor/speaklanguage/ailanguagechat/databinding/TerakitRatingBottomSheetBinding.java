/*
 * Binds the rating sheet's close icon, rate button and star list to typed fields. Both inflate
 * overloads end in bind(), which looks up the three required children by id in order. The first
 * missing child stops the lookup with a NullPointerException naming its id. The root must be a
 * LinearLayout and the star list a RecyclerView, or bind() fails with a ClassCastException
 * instead.
 */
package com.landelor.speaklanguage.ailanguagechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.landelor.speaklanguage.ailanguagechat.R;

/**
 * View binding of layout terakit_rating_bottom_sheet (the five-star rating sheet).
 */
public final class TerakitRatingBottomSheetBinding implements ViewBinding {
    /**
     * bind() casts the view it is given to this type, so it must be the layout's root itself and
     * not one of its children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView ratingBar;

    public TerakitRatingBottomSheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnRate,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView ratingBar) {
        this.rootView = rootView;
        this.btnRate = btnRate;
        this.ivClose = ivClose;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TerakitRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the sheet's root is returned unattached, for a caller that
        // adds it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerakitRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so that inflate returns the sheet's root and not the parent. The view is
        // attached by hand below, and a true flag with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.terakit_rating_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TerakitRatingBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the view looked up last, named in the exception when it is missing.
        int id;
        // Labelled block: id is updated before each lookup, so a break leaves it holding the view
        // that was not found.
        lookup: {
            id = R.id.btnRate;
            TextView btnRate = rootView.findViewById(id);
            if (btnRate == null) {
                break lookup;
            }
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break lookup;
            }
            id = R.id.ratingBar;
            RecyclerView ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break lookup;
            }
            return new TerakitRatingBottomSheetBinding((LinearLayout) rootView,
                    btnRate,
                    ivClose,
                    ratingBar);
        }
        // Only reached by a break. The message uses the id's full resource name, which makes a
        // renamed or deleted view easy to find in a crash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
