/*
 * Builds three parts of a FeedbackActivity when called, chosen by kind. Kind 0 makes the rating
 * tag suggestions from a string resource. Kind 1 makes a RateAdapter filled from the list that
 * getLazyHelper holds. Any other kind sets a media-selection callback and opens the picker. Each
 * call makes new objects and caches nothing here.
 */
package app.feedback;

import ae.m_2;

import androidx.activity.result.ActivityResultLauncher;

import ui.rating.SerializerDispatch;
import app.launcher.LauncherHolder;
import app.rateadapter.RateAdapter;

import com.elrino.rates.feedback.FeedbackActivity;
import com.elrino.rates.model.UiText;
import com.landelor.speaklanguage.ailanguagechat.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ui.models.ItemSuggestion;

public final class FeedbackLambda implements Function0 {
    public final  int kind;
    public final  FeedbackActivity activity;

    public FeedbackLambda(FeedbackActivity feedbackActivity, int i) {
        this.kind = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        final FeedbackActivity activity2 = this.activity;
        switch (i) {
            case 0:
                final int defaultValue = FeedbackActivity.$default ;
                String string = activity2.getString(R.string.str_rate_content_tag_rating);
                // getClass() throws NullPointerException if the resource lookup gave null.
                string.getClass();
                // Split the tag list on Latin, Arabic and CJK commas.
                Iterable tags = (Iterable) StringsKt .split(string, new String[]{",", "،", "、", "，"}, false, 0);
                // Pieces keep their spaces and empty pieces stay: "a, b、c" gives "a", " b" and
                // "c", and a trailing comma adds "".
                Iterable iterable = tags;
                // The list is sized to the number of tags if the result is a Collection, or 10
                // otherwise.
                Collection suggestions = new ArrayList( CollectionsKt.collectionSizeOrDefault(tags, 10 ));
                Iterator iterator = iterable.iterator();
                while ( iterator .hasNext()) {
                    Object next = iterator.next();
                    UiText.Dynamic dynamic = new UiText.Dynamic((String) next);
                    // Each tag becomes a dynamic UiText with false as the second suggestion
                    // argument.
                    suggestions .add(new ItemSuggestion(dynamic, false));
                }
                return (List) suggestions;
            case 1:
                final int defaultValue1 = FeedbackActivity.$default ;
                RateAdapter rateAdapter1 = new RateAdapter();
                rateAdapter1.onTagClick = new SerializerDispatch(1);
                rateAdapter1.items = CollectionsKt.emptyList();
                // The value must be a non-null List. The next line throws on null, and the cast to
                // a list of ItemSuggestion is not checked per element.
                Object value = activity2.getLazyHelper().getValue();
                ((List) value).getClass();
                List<ItemSuggestion> value2 = (List<ItemSuggestion>) value;
                rateAdapter1.items = value2;
                // The items field was changed directly, so the whole-set notify is needed for a
                // bound RecyclerView to show the new rows.
                rateAdapter1.notifyDataSetChanged();
                return rateAdapter1;
            default:
                final int defaultValue2 = FeedbackActivity.$default ;
                LauncherHolder launcherHolder = activity2.getPickerLauncher();
                androidx.activity.result.PickVisualMediaRequest request = m_2 .c();
                MediaSelectionCallback mediaSelectionCallback = new MediaSelectionCallback(activity2, 0);
                // The callback goes into primary before the launch, on every call.
                launcherHolder.primary = mediaSelectionCallback;
                ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) launcherHolder.secondary;
                // If secondary holds no launcher, nothing opens, but primary has still been
                // replaced.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(request);
                }
                return Unit.INSTANCE;
        }
    }
}
