package app.feedback;

import androidx.lifecycle.ViewModel;

import kotlin.collections.b0_2;

import kotlinx.coroutines.flow.g0_2;
import kotlinx.coroutines.flow.k;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.flow.y0_2;

/**
 * Each state pairs a mutable flow with a read-only view of it: count starts at 0, items empty and
 * loading false.
 */
public final class FeedbackViewModel extends ViewModel {
    public final g0_2 countState ;
    public final int limit;
    public final g0_2 itemsState ;
    public final g0_2 loadingState ;
    public final w0_2 count ;
    public final w0_2 items;
    public final w0_2 loading ;
    public FeedbackViewModel() {
        // limit is fixed at 5 for every instance.
        this.limit = 5;
        g0_2 countFlow = y0_2 .MutableStateFlow(0);
        this.countState = countFlow;
        this.count = k .asStateFlow(countFlow);
        g0_2 itemsFlow = y0_2 .MutableStateFlow(b0_2 .emptyList());
        this.itemsState = itemsFlow ;
        this.items = k .asStateFlow(itemsFlow);
        g0_2 loadingFlow = y0_2 .MutableStateFlow(Boolean.FALSE);
        this.loadingState = loadingFlow;
        this.loading = k .asStateFlow(loadingFlow);
    }
}
