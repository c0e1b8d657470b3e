/*
 * Holds the feedback screen's state as flows: a count starting at 0, a media list starting empty,
 * a loading flag starting false and text starting empty. Each mutable flow is paired with a
 * read-only view made by asStateFlow, so readers of count, items, loading and feedbackText see
 * every write made through the mutable one. CharCountWatcher writes to countState from outside.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ui.models.MediaItem;

public final class FeedbackViewModel extends ViewModel {
    public final MutableStateFlow countState ;
    public final int limit;
    public final MutableStateFlow<List<MediaItem>> itemsState ;
    public final MutableStateFlow loadingState ;
    public final StateFlow count ;
    public final StateFlow<List<MediaItem>> items;
    public final StateFlow loading ;
    /** The media list as the screen renders it (the same flow as items). */
    public final StateFlow<List<MediaItem>> uiState;
    /** The typed feedback text. */
    public final MutableStateFlow feedbackTextState;
    public final StateFlow feedbackText;
    public FeedbackViewModel() {
        // limit is final and always 5. Nothing in this class checks it against items.
        this.limit = 5;
        // Starts at boxed Integer 0. CharCountWatcher swaps in boxed lengths, so the value stays a
        // Number.
        MutableStateFlow countFlow = StateFlowKt.MutableStateFlow(0);
        this.countState = countFlow;
        this.count = FlowKt.asStateFlow(countFlow);
        // Starts as the shared empty list. Writers must replace the whole list to change it.
        MutableStateFlow<List<MediaItem>> itemsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.itemsState = itemsFlow ;
        this.items = FlowKt.asStateFlow(itemsFlow);
        MutableStateFlow loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = loadingFlow;
        this.loading = FlowKt.asStateFlow(loadingFlow);
        this.uiState = this.items;
        // feedbackText is created after feedbackTextState, so the read-only view wraps a flow that
        // already exists.
        this.feedbackTextState = StateFlowKt.MutableStateFlow("");
        this.feedbackText = FlowKt.asStateFlow(this.feedbackTextState);
    }
}
