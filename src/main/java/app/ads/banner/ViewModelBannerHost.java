/*
 * BannerHost backed by a BannerViewModel. State reads come from the model's state field. setSize
 * forwards to the model after a null check. getStateFlow wraps the model's stateFlow as a
 * read-only StateFlow.
 */
package app.ads.banner;

import app.common.CoroutineResultsKt;

import app.banner.BannerState;
import app.banner.BannerViewModel;

import kotlinx.coroutines.flow.FlowKt;

public final class ViewModelBannerHost implements BannerHost {
    public final BannerViewModel viewModel;

    public ViewModelBannerHost(BannerViewModel bannerViewModel) {
        this.viewModel = bannerViewModel;
    }

    @Override
    public final void setSize(CoroutineResultsKt coroutineResultsKt) {
        coroutineResultsKt.getClass();
        this.viewModel.setSize(coroutineResultsKt);
    }

    @Override
    public final BannerState getState() {
        return this.viewModel.state;
    }

    @Override
    public final Object getStateFlow() {
        return FlowKt.asStateFlow(this.viewModel.stateFlow);
    }
}
