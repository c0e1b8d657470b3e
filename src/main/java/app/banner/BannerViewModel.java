package app.banner;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import app.common.CoroutineResultsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A banner's view model: its state, the latest size request its host forwarded (a flow the banner
 * watches, empty until the first request), and the shimmer container shown while it loads.
 */
public final class BannerViewModel extends ViewModel {
    public final BannerState state;
    public final MutableStateFlow<CoroutineResultsKt> stateFlow = StateFlowKt.MutableStateFlow(null);
    private FrameLayout shimmerContainer;

    public BannerViewModel(BannerState state) {
        this.state = state;
    }

    public void setSize(CoroutineResultsKt request) {
        stateFlow.setValue(request);
    }

    public FrameLayout getShimmerContainer() {
        return shimmerContainer;
    }

    public void setShimmerContainer(FrameLayout container) {
        this.shimmerContainer = container;
    }
}
