/*
 * Reacts to two events on the uninstall confirmation screen, chosen by case index: a change in
 * whether any reason is selected, and a back press.
 */
package app.uninstall;

import android.view.View;
import android.widget.Button;

import com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity;
import com.landelor.speaklanguage.ailanguagechat.R;

import ads.request.CreateAdRequest;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.nativead2.NativeAdController;

public final class UninstallConfirmStateHandler implements Function1 {

    public final int caseIndex;
    public final UninstallConfirmActivity activity;

    public UninstallConfirmStateHandler(UninstallConfirmActivity uninstallConfirmActivity, int i) {
        this.caseIndex = i;
        this.activity = uninstallConfirmActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UninstallConfirmActivity confirmActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                // The Boolean comes from the reason list: true when at least one reason is ticked.
                boolean enabled = (Boolean) obj;
                int defaultIndex = UninstallConfirmActivity.DEFAULT_INDEX;
                View view = (Button) confirmActivity.findViewById(R.id.btnUninstall);
                view.setEnabled(enabled);
                // A disabled button stays visible at 0.24 alpha.
                view.setAlpha(enabled ? 1.0f : 0.24f);
                // The compareAndSet on dismissing lets only the first enabling request the native
                // ad; later ticks, or unticking and ticking again, do not request it again.
                if (enabled && confirmActivity.dismissing.compareAndSet(false, true)) {
                    NativeAdController controller = (NativeAdController) confirmActivity.nativeAd.getValue();
                    if (controller != null) {
                        controller.requestAd(CreateAdRequest.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                final int defaultIndex2 = UninstallConfirmActivity.DEFAULT_INDEX;
                // A back press runs uninstall, the same call as case 0 of
                // UninstallConfirmClickListener, and returns Unit as Function1 requires.
                confirmActivity.uninstall();
                return Unit.INSTANCE;
        }
    }
}
