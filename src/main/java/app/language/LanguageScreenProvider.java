/*
 * Lazy factory for a LanguageBaseActivity. Kind 0 returns the activity's adapter. Any other kind
 * builds a native ad controller from the activity's native config.
 */
package app.language;

import com.elrino.firstopen.template1.FOLanguage;

import kotlin.jvm.functions.Function0;

import ads.nativead.NativeAdBackupConfig;
import ads.nativead.NativeAdHighFloorLoader;

import app.nativead2.NativeAdController;

public final class LanguageScreenProvider implements Function0 {
    public final int kind;
    public final LanguageBaseActivity owner;

    public LanguageScreenProvider(LanguageBaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.createAdapter();
            default:
                // The config is wrapped as a backup config. The owner is passed to the loader
                // twice. The ad unit is set from the preload key and the preload flag.
                LanguageBaseActivity owner = this.owner;
                FOLanguage.Native nativeConfig = owner.getNativeConfig();
                NativeAdBackupConfig backupConfig = new NativeAdBackupConfig(nativeConfig);
                NativeAdController nativeAdController = new NativeAdHighFloorLoader(owner, owner, backupConfig);
                boolean canPreloadAd = nativeConfig.getCanPreloadAd();
                nativeAdController.setAdUnitId(nativeConfig.getPreloadKey(), canPreloadAd);
                return nativeAdController;
        }
    }
}
