/*
 * Binds the feedback screen's layout to typed view fields. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each required id in a fixed order and either returns a
 * binding holding the kept views or throws, naming the first id it could not find. The fields are
 * final and set once by the constructor, so a binding always refers to the views of the single
 * tree it was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.landelor.speaklanguage.ailanguagechat.R;

/**
 * View binding of layout terakit_rating_activity_feedback (the feedback screen).
 * The views the screen only needs present are checked in bind and not kept.
 */
public final class FeedbackBinding implements ViewBinding {
    /**
     * The inflated root, handed out by getRoot; bind casts the given view to FrameLayout, so a
     * root of another type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatEditText edtFeedback;

    @NonNull
    public final ImageButton imgBack;

    @NonNull
    public final RecyclerView rvMedia;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final AppCompatButton txtSubmit;

    @NonNull
    public final AppCompatTextView txtUpload;

    public FeedbackBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatEditText edtFeedback,
            @NonNull ImageButton imgBack,
            @NonNull RecyclerView rvMedia,
            @NonNull RecyclerView rvOptions,
            @NonNull AppCompatButton txtSubmit,
            @NonNull AppCompatTextView txtUpload) {
        this.rootView = rootView;
        this.edtFeedback = edtFeedback;
        this.imgBack = imgBack;
        this.rvMedia = rvMedia;
        this.rvOptions = rvOptions;
        this.txtSubmit = txtSubmit;
        this.txtUpload = txtUpload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, so the returned view is the layout's own root rather
        // than the parent; attaching is then done by addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.terakit_rating_activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        // The id of the view looked up last, named in the exception when it is missing.
        int id;
        // Each step stores the id before its lookup, so a break leaves id on the first missing
        // view; findViewById searches the whole subtree, not only direct children.
        lookup: {
            id = R.id.edtFeedback;
            AppCompatEditText edtFeedback = rootView.findViewById(id);
            if (edtFeedback == null) {
                break lookup;
            }
            id = R.id.imgBack;
            ImageButton imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break lookup;
            }
            id = R.id.imgFeedback;
            if (rootView.<LottieAnimationView>findViewById(id) == null) {
                break lookup;
            }
            id = R.id.layoutContent;
            if (rootView.<LinearLayout>findViewById(id) == null) {
                break lookup;
            }
            id = R.id.rvMedia;
            RecyclerView rvMedia = rootView.findViewById(id);
            if (rvMedia == null) {
                break lookup;
            }
            id = R.id.rvOptions;
            RecyclerView rvOptions = rootView.findViewById(id);
            if (rvOptions == null) {
                break lookup;
            }
            id = R.id.txtDescription;
            if (rootView.<AppCompatTextView>findViewById(id) == null) {
                break lookup;
            }
            id = R.id.txtSubmit;
            AppCompatButton txtSubmit = rootView.findViewById(id);
            if (txtSubmit == null) {
                break lookup;
            }
            id = R.id.txtTitle;
            if (rootView.<AppCompatTextView>findViewById(id) == null) {
                break lookup;
            }
            id = R.id.txtUpload;
            AppCompatTextView txtUpload = rootView.findViewById(id);
            if (txtUpload == null) {
                break lookup;
            }
            // Reached only when all ten lookups found a view.
            return new FeedbackBinding((FrameLayout) rootView,
                    edtFeedback,
                    imgBack,
                    rvMedia,
                    rvOptions,
                    txtSubmit,
                    txtUpload);
        }
        // Reached only on a break; getResourceName gives the full package:type/entry name, so a
        // layout without txtUpload fails on the last step and the message ends in id/txtUpload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
