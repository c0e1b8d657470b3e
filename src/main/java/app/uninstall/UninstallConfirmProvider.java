/*
 * Supplies one of three values for the uninstall confirmation screen, chosen by a case index fixed
 * at construction: the UI config, the ad config, or a native ad controller. The two configs come
 * from intent extras and fall back to TemplateConfigs defaults when the extra is absent. The
 * controller is built from the config held by adConfig and is null when that config has no
 * uninstall confirm native ads.
 */
package app.uninstall;

import com.elrino.firstopen.template1.FOTemplateAdConfig;
import com.elrino.firstopen.template1.FOTemplateUiConfig;
import com.elrino.firstopen.template1.FOUninstall;
import com.elrino.firstopen.template1.UninstallAdConfig;
import com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity;

import kotlin.jvm.functions.Function0;

import ads.nativead.NativeAdBackupConfig;
import ads.nativead.NativeAdHighFloorLoader;

import app.firstopen.template.TemplateConfigs;

import app.nativead2.NativeAdController;

public final class UninstallConfirmProvider implements Function0 {

    public final int caseIndex;
    public final UninstallConfirmActivity activity;

    public UninstallConfirmProvider(UninstallConfirmActivity uninstallConfirmActivity, int i) {
        this.caseIndex = i;
        this.activity = uninstallConfirmActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                final UninstallConfirmActivity uiActivity = this.activity;
                int defaultIndex = UninstallConfirmActivity.DEFAULT_INDEX;
                FOTemplateUiConfig uiConfig = (FOTemplateUiConfig) uiActivity.getIntent().getParcelableExtra("FOTemplateUiConfig");
                return uiConfig == null ? TemplateConfigs.createUiConfig(uiActivity) : uiConfig;
            case 1:
                final UninstallConfirmActivity uninstallConfirmActivity = this.activity;
                int defaultIndex2 = UninstallConfirmActivity.DEFAULT_INDEX;
                FOTemplateAdConfig adConfig = (FOTemplateAdConfig) uninstallConfirmActivity.getIntent().getParcelableExtra("FOTemplateAdConfig");
                return adConfig == null ? TemplateConfigs.createAdConfig(uninstallConfirmActivity) : adConfig;
            default:
                final UninstallConfirmActivity uninstallConfirmActivity3 = this.activity;
                int defaultIndex3 = UninstallConfirmActivity.DEFAULT_INDEX;
                // Reads adConfig's value, so that config must be available when this case runs,
                // and the cast expects an FOTemplateAdConfig.
                UninstallAdConfig nativeUninstall = ((FOTemplateAdConfig) uninstallConfirmActivity3.adConfig.getValue()).getNativeUninstall();
                if (nativeUninstall != null) {
                    FOUninstall.Native nativeAds = nativeUninstall.getUninstallConfirmNativeAds();
                    if (nativeAds != null) {
                        NativeAdBackupConfig backupConfig = new NativeAdBackupConfig(nativeAds);
                        // The activity is passed twice, filling both the first and second argument
                        // of the loader.
                        NativeAdController controller = new NativeAdHighFloorLoader(uninstallConfirmActivity3, uninstallConfirmActivity3, backupConfig);
                        boolean canPreloadAd = nativeAds.getCanPreloadAd();
                        // Registers the preload key with the canPreloadAd flag before the
                        // controller is returned.
                        controller.setAdUnitId(nativeAds.getPreloadKey(), canPreloadAd);
                        return controller;
                    }
                }
                // Reached when either the uninstall config or its confirm ads are missing.
                return null;
        }
    }
}
