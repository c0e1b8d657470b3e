/*
 * Binds the rating bottom sheet's layout to typed view fields. The inflate overloads build the
 * tree and pass it to bind, which looks up seven ids in order. bind builds the binding from six of
 * them, or throws naming the first that is absent. Each field is final and set once in the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.landelor.speaklanguage.ailanguagechat.R;

/**
 * View binding of layout rate_bottom_sheet_layout (the rating bottom sheet).
 * viewCircle is checked in bind and not kept.
 */
public final class RateBottomSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to FrameLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LottieAnimationView lavSmile;

    @NonNull
    public final RecyclerView ratingBar;

    @NonNull
    public final TextView tvRatingSubtitle;

    @NonNull
    public final TextView tvRatingTitle;

    public RateBottomSheetBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView btnRate,
            @NonNull ImageView ivClose,
            @NonNull LottieAnimationView lavSmile,
            @NonNull RecyclerView ratingBar,
            @NonNull TextView tvRatingSubtitle,
            @NonNull TextView tvRatingTitle) {
        this.rootView = rootView;
        this.btnRate = btnRate;
        this.ivClose = ivClose;
        this.lavSmile = lavSmile;
        this.ratingBar = ratingBar;
        this.tvRatingSubtitle = tvRatingSubtitle;
        this.tvRatingTitle = tvRatingTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent and never attached, leaving the root with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false here keeps inflate returning the sheet's root instead of the parent;
        // attachToParent is handled by addView next, and with a null parent that call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.rate_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the view looked up last, named in the exception when it is missing.
        int id;
        // Assigning id before each findViewById means a break exits with id holding the first view
        // that was not found; the lookup covers the whole subtree.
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
            id = R.id.lavSmile;
            LottieAnimationView lavSmile = rootView.findViewById(id);
            if (lavSmile == null) {
                break lookup;
            }
            id = R.id.ratingBar;
            RecyclerView ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break lookup;
            }
            id = R.id.tvRatingSubtitle;
            TextView tvRatingSubtitle = rootView.findViewById(id);
            if (tvRatingSubtitle == null) {
                break lookup;
            }
            id = R.id.tvRatingTitle;
            TextView tvRatingTitle = rootView.findViewById(id);
            if (tvRatingTitle == null) {
                break lookup;
            }
            id = R.id.viewCircle;
            if (rootView.<CardView>findViewById(id) == null) {
                break lookup;
            }
            // Reached only once all seven lookups succeeded, so every view passed to the
            // constructor is non-null.
            return new RateBottomSheetBinding((FrameLayout) rootView,
                    btnRate,
                    ivClose,
                    lavSmile,
                    ratingBar,
                    tvRatingSubtitle,
                    tvRatingTitle);
        }
        // A layout lacking ivClose, for example, breaks at the second step and the message ends
        // with the resource name id/ivClose; getResourceName gives package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
