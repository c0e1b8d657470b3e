/*
 * Binds the star layout: inflate builds the view from the layout and hands it to bind, which casts
 * the root to an image view and uses that same view as both getRoot and ivStar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.landelor.speaklanguage.ailanguagechat.R;

/**
 * View binding of layout rate_item_rating: one star, which is the layout's root.
 */
public final class RatingItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView ivStar;

    public RatingItemBinding(
            @NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView ivStar) {
        this.rootView = rootView;
        this.ivStar = ivStar;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only when attachToParent is true,
        // so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.rate_item_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingItemBinding bind(@NonNull View rootView) {
        // Java callers can still pass null despite the annotation, so the check is explicit.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is the star itself, so bind throws ClassCastException for any other
        // view type.
        AppCompatImageView ivStar = (AppCompatImageView) rootView;
        return new RatingItemBinding(ivStar, ivStar);
    }
}
