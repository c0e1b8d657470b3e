/*
 * Holds the feedback screen's star count and issue list as state flows, starting at 0 and an empty
 * list. The mutable flows are the write side, and the read-only views are exposed to observers.
 */
package app.feedback2;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FeedbackViewModel extends ViewModel {
    public final MutableStateFlow mutableIssues;
    public final MutableStateFlow mutableStars;
    /**
     * Read-only view of mutableIssues; collectors see every value written there.
     */
    public final StateFlow issues;
    public final StateFlow stars;

    public FeedbackViewModel() {
        Integer num = 0;
        this.mutableStars = StateFlowKt.MutableStateFlow(num);
        this.stars = FlowKt.asStateFlow(this.mutableStars);
        List emptyList = CollectionsKt.emptyList();
        this.mutableIssues = StateFlowKt.MutableStateFlow(emptyList);
        this.issues = FlowKt.asStateFlow(this.mutableIssues);
    }
}
