/*
 * Insets listener for the two onboarding activities: kind 0 serves FOOnboardingActivity and any
 * other kind FOOnboardingSingleActivity. On each insets pass, when FirstOpenLauncher is not
 * enabled, the device runs API 30 or later and the system bars are visible, it posts a delayed
 * task and calls setImmersiveMode(window, false). The insets are then always passed to the view's
 * default handling and returned.
 */
package app.onboarding3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import tasks.WorkerConfig;

import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity;
import com.elrino.firstopen.template1.onboarding.single.FOOnboardingSingleActivity;

import kotlinx.coroutines.CoroutineScope;

import insets.WindowInsetsHelper;

import app.ui.base.LanguageAwareActivity;

import app.util2.AppHelpersKt;

public final class OnboardingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final LanguageAwareActivity host;
    public final int kind;

    public OnboardingInsetsListener(LanguageAwareActivity languageAwareActivity, int kind) {
        this.kind = kind;
        this.host = languageAwareActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                // The host is cast per kind, so pairing a kind with the wrong activity type throws
                // ClassCastException.
                FOOnboardingActivity onboardingActivity = (FOOnboardingActivity) this.host;
                view.getClass();
                windowInsets.getClass();
                CoroutineScope firstOpenState = com.elrino.firstopen.FirstOpenLauncher.scope;
                // The API 30 check guards the insets visibility query; below it, or when
                // FirstOpenLauncher is enabled, only the default handling runs.
                if (!com.elrino.firstopen.FirstOpenLauncher.isEnabled() && Build.VERSION.SDK_INT >= 30 && WindowInsetsHelper.areSystemBarsVisible(windowInsets)) {
                    // The task runs on the main thread one second (1000 ms) later, after the call
                    // below has already run.
                    new Handler(Looper.getMainLooper()).postDelayed(new WorkerConfig(20), 1000L);
                    Window window = onboardingActivity.getWindow();
                    window.getClass();
                    AppHelpersKt.setImmersiveMode(window, false);
                }
                // Delegating to the view keeps its normal inset handling whether or not the branch
                // above ran.
                return view.onApplyWindowInsets(windowInsets);
            default:
                FOOnboardingSingleActivity singleActivity = (FOOnboardingSingleActivity) this.host;
                view.getClass();
                windowInsets.getClass();
                CoroutineScope singleFirstOpenState = com.elrino.firstopen.FirstOpenLauncher.scope;
                if (!com.elrino.firstopen.FirstOpenLauncher.isEnabled() && Build.VERSION.SDK_INT >= 30 && WindowInsetsHelper.areSystemBarsVisible(windowInsets)) {
                    // The single-screen variant posts WorkerConfig(22) where kind 0 posts
                    // WorkerConfig(20); the delay and window call match.
                    new Handler(Looper.getMainLooper()).postDelayed(new WorkerConfig(22), 1000L);
                    Window singleWindow = singleActivity.getWindow();
                    singleWindow.getClass();
                    AppHelpersKt.setImmersiveMode(singleWindow, false);
                }
                return view.onApplyWindowInsets(windowInsets);
        }
    }
}
