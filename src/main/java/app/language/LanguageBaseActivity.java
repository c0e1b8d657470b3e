/*
 * Base screen for picking a language: it keeps the language list and current selection in a state
 * flow, shows a native ad and binds a RecyclerView to a subclass-supplied adapter. The adapter and
 * the ad controller are built lazily through LanguageScreenProvider, which calls back into
 * createAdapter and getNativeConfig. onCreate fills the state first, then sets up the ad, then the
 * list. Two collectors then push each change of the state to LanguageUpdater. Although abstract,
 * onCreate casts this to OnboardingLanguageActivity, so a subclass of any other type fails with
 * ClassCastException.
 */
package app.language;

import app.interstitial.IndexedFlow;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.firstopen.core.data.model.FOLanguageItem;
import com.elrino.firstopen.template1.FOLanguage;
import com.elrino.firstopen.template1.model.FOLanguageModel;
import com.landelor.speaklanguage.ailanguagechat.R;

import app.misc.ActionDispatcher;

import java.util.List;

import app.onboarding2.OnboardingLanguageActivity;

import app.ui.base.LanguageAwareActivity;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.nativead2.NativeAdController;

import app.nativerequest.DefaultNativeAdRequest;

import app.config.flags.ConfigKeys;

import kotlin.LazyKt;
import kotlin.Lazy;

import ads.setup.NativeAdSetup;

import ui.language.LanguageItemAdapter;

public abstract class LanguageBaseActivity extends LanguageAwareActivity {
    /**
     * Built on first getValue by calling createAdapter, so a subclass's adapter must not depend on
     * state set up later than the list binding in onCreate.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new LanguageScreenProvider(this, 0));
    /**
     * Built on first getValue, which happens in onCreate after super.onCreate, so getNativeConfig
     * is called then and not at construction.
     */
    public final Lazy adLazy = LazyKt.lazy(new LanguageScreenProvider(this, 1));
    /**
     * Starts with an empty list and no selection until onCreate replaces it; uiState is a
     * read-only view of the same flow.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LanguageUiState(CollectionsKt.emptyList(), null));
    public final StateFlow uiState = FlowKt.asStateFlow(stateFlow);

    @Override
    public final boolean isFeedbackScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Object value;
        MutableStateFlow flow;
        List<FOLanguageModel> listLanguage;
        FOLanguageItem languageSelected;
        super.onCreate(bundle);
        FOLanguageItem parcelableExtra = getIntent().getParcelableExtra("ARG_LFO_ITEM");
        // Compare-and-set loop: the new state is built and only stored if the flow still holds the
        // value read, otherwise it rereads and retries. The new state does not depend on the old
        // one.
        do {
            flow = this.stateFlow;
            value = flow.getValue();
            LanguageUiState languageUiState = (LanguageUiState) value;
            listLanguage = ((OnboardingLanguageActivity) this).getTemplateUiConfig().getLanguageUiConfig().getListLanguage();
            languageSelected = ((OnboardingLanguageActivity) this).getTemplateUiConfig().getLanguageUiConfig().getLanguageSelected();
            // A language passed in the intent overrides the configured default selection.
            if (parcelableExtra != null) {
                languageSelected = parcelableExtra;
            }
            languageUiState.getClass();
        } while (!flow.compareAndSet(value, new LanguageUiState(listLanguage, languageSelected)));
        View adView = ((OnboardingLanguageActivity) this).findViewById(R.id.nativeAdView);
        // getClass throws NullPointerException if the layout has no nativeAdView.
        adView.getClass();
        FrameLayout frameLayout = (FrameLayout) adView;
        NativeAdController nativeAdController = (NativeAdController) this.adLazy.getValue();
        nativeAdController.getClass();
        ConfigKeys.shared.getClass();
        // The three setup calls run before the container is attached and the request is sent.
        NativeAdSetup.prepareLayout(nativeAdController);
        NativeAdSetup.prepareRequest(nativeAdController);
        NativeAdSetup.prepareRefresh(nativeAdController);
        nativeAdController.attachAdContainer(frameLayout);
        nativeAdController.requestAd(DefaultNativeAdRequest.INSTANCE);
        View listView;
        try {
            listView = ((OnboardingLanguageActivity) this).findViewById(R.id.recyclerViewLanguageList);
            listView.getClass();
        } catch (Exception e) {
            // A missing view makes findViewById return null, getClass throws, and the failure is
            // rethrown as an undeclared checked exception naming the id.
            throw sneakyThrow(new IllegalAccessException("No id recyclerViewLanguageList for view"));
        }
        RecyclerView recyclerView = (RecyclerView) listView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        int intExtra = getIntent().getIntExtra("ARG_OFFSET_RECYCLER_VIEW", -1);
        Integer offset = intExtra;
        // -1 is the default for an absent extra and means no scroll offset.
        if (intExtra == -1) {
            offset = null;
        }
        if (offset != null) {
            // The offset is negated: an extra of 120 puts item 0 at offset -120, 120 pixels above
            // the top edge.
            linearLayoutManager.scrollToPositionWithOffset(0, offset.intValue() * (-1));
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((LanguageItemAdapter) this.adapterLazy.getValue());
        ((LanguageItemAdapter) this.adapterLazy.getValue()).setListener(new ActionDispatcher(this));
        // Each collector maps the state through IndexedFlow, drops repeated values and runs
        // LanguageUpdater only on a real change; both stop when the lifecycle scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(new IndexedFlow(this.stateFlow, 18)), new LanguageUpdater(this, null, 0)), LifecycleOwnerKt.getLifecycleScope(this));
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(new IndexedFlow(this.stateFlow, 19)), new LanguageUpdater(this, null, 1)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    public abstract LanguageItemAdapter createAdapter();

    public final LanguageItemAdapter getAdapter() {
        return (LanguageItemAdapter) this.adapterLazy.getValue();
    }

    public abstract FOLanguage.Native getNativeConfig();

    /**
     * Does nothing by default; subclasses may override to react to a selection.
     */
    public void onLanguageSelected(FOLanguageItem fOLanguageItem) {
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure lets a checked exception leave without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
