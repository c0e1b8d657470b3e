/*
 * Base language-picker screen for first-open onboarding, driven by UI and ad configs read lazily
 * from the launch Intent. The UI config supplies the screen and list-item layouts, and the ad
 * config drives native ad preloading. initViews checks that the required views exist, optionally
 * puts a shimmer placeholder in the native ad slot, wires the next button and starts two
 * collectors on uiState. getLayoutResId reads the UI config, so the Intent extras must be present
 * before the layout is requested.
 */
package app.onboarding2;

import ads.preload.AdManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.v_2;
import androidx.lifecycle.y0_2;

import app.interstitial.ClickActionListener;
import app.interstitial.IndexedFlow;
import app.language.LanguageBaseActivity;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.lifecycle.ScreenLifecycleObserver;
import onboarding.OnboardingStateCoroutine;

import com.elrino.firstopen.core.ads.AdPreloadHelper;
import com.elrino.firstopen.core.ads.config.NativeConfig;
import com.elrino.firstopen.template1.FOOnboarding;
import com.elrino.firstopen.template1.FOTemplateAdConfig;
import com.elrino.firstopen.template1.FOTemplateUiConfig;
import com.elrino.firstopen.template1.IOnboardingAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.landelor.speaklanguage.ailanguagechat.R;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import ui.language.LanguageItemAdapter;

public abstract class OnboardingLanguageActivity extends LanguageBaseActivity {
    /**
     * Built on first access by ExtraLoader, so a missing extra surfaces only when a getter is
     * first called.
     */
    public final Lazy uiConfigLazy = LazyKt.lazy(new ExtraLoader(this, 0));
    public final Lazy adConfigLazy = LazyKt.lazy(new ExtraLoader(this, 1));

    @Override
    public final int getLayoutResId() {
        return getTemplateUiConfig().getLanguageUiConfig().getLayoutId();
    }

    public final FOTemplateAdConfig getTemplateAdConfig() {
        return (FOTemplateAdConfig) this.adConfigLazy.getValue();
    }

    public final FOTemplateUiConfig getTemplateUiConfig() {
        return (FOTemplateUiConfig) this.uiConfigLazy.getValue();
    }

    @Override
    public final void initViews() {
        // All three required ids are checked before any is used. A missing view is reported with a
        // message naming the id and layout, and setup stops.
        if (findViewById(R.id.recyclerViewLanguageList) == null) {
            okio.a_2.throwIllegalArgumentMessage("Require id recyclerViewLanguageList as RecyclerView for activity_language.xml");
            return;
        }
        if (findViewById(R.id.buttonLanguageNext) == null) {
            okio.a_2.throwIllegalArgumentMessage("Require id buttonLanguageNext as View for activity_language.xml");
            return;
        }
        if (findViewById(R.id.nativeAdView) == null) {
            okio.a_2.throwIllegalArgumentMessage("Require id nativeAdView as FrameLayout for activity_language.xml");
            return;
        }
        // A null shimmer id skips the placeholder and leaves the native ad frame as inflated.
        Integer shimmerId = getNativeConfig().getShimmerId();
        if (shimmerId != null) {
            int intValue = shimmerId.intValue();
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.nativeAdView);
            // Existing children are removed so the frame holds only the shimmer. The shimmer is
            // inflated without a parent, then added with -1 (MATCH_PARENT) for width and height.
            frameLayout.removeAllViews();
            View inflate = LayoutInflater.from(frameLayout.getContext()).inflate(intValue, (ViewGroup) null);
            if (!(inflate instanceof ShimmerFrameLayout)) {
                okio.a_2.throwIllegalArgumentMessage("FOTemplateConfig.FOLanguage.Native.shimmerId with id shimmer_container_native not is ShimmerFrameLayout");
                return;
            } else {
                ((ShimmerFrameLayout) inflate).setId(R.id.shimmer_container_native);
                frameLayout.addView(inflate, -1, -1);
            }
        }
        findViewById(R.id.buttonLanguageNext).setOnClickListener(new ClickActionListener(this, 24));
        StateFlow stateFlow = this.uiState;
        // Each collector reads a flow derived from uiState and passed through
        // distinctUntilChanged, so consecutive equal values do not retrigger it.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(new IndexedFlow(stateFlow, 14)), new OnboardingStateCoroutine(this, 3)), y0_2.h(this));
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(new IndexedFlow(stateFlow, 15)), new v_2(this, null, 15)), y0_2.h(this));
        getLifecycle().addObserver(new ScreenLifecycleObserver());
    }

    @Override
    public LanguageItemAdapter createAdapter() {
        return new LanguageItemAdapter(getTemplateUiConfig().getLanguageUiConfig().getItemLayoutId());
    }

    public final void loadOnboardingNative() {
        IOnboardingAdConfig onboardingAdConfig = getTemplateAdConfig().getOnboardingAdConfig();
        // getOnboarding1 is dereferenced directly, so it must return non-null. Its native config
        // may be null, and in that case the preload is always attempted.
        FOOnboarding.Native.Onboarding1 onboarding1 = onboardingAdConfig.getOnboarding1();
        NativeConfig nativeConfig = onboarding1.getNativeConfig();
        AdManager registry = AdManager.getInstance();
        // Skip when the native ad for this preload key is already being loaded or is loaded
        if (nativeConfig != null && (registry.isPreloading(nativeConfig.getPreloadKey()) || registry.isPreloaded(nativeConfig.getPreloadKey()))) {
            return;
        }
        // Reached when nativeConfig is null, or when its key is neither preloading nor preloaded.
        AdPreloadHelper.preloadSecondaryUnits(registry, this, onboarding1);
    }
}
