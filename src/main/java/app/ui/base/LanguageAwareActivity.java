package app.ui.base;

import app.interstitial.SafeAreaInsetsListener;

import android.app.ActionBar;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.onboarding.ObjectWrapper;
import app.uninstall.ListenerHolder;
import app.util2.AppHelpers;
import preferences2.AppPreferences;

import systembars.AdEventTracker;
import observers.ActivityLifecycleObserver;

import com.elrino.firstopen.FirstOpenLauncher;
import com.elrino.firstopen.rate.feedback.FeedbackActivity;
import com.landelor.speaklanguage.ailanguagechat.R;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.view.WindowCompat;

import locale.LocaleContextWrapper;

import java.util.WeakHashMap;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import viewsupport.ViewInsetsSupport;
import viewsupport.ViewSupport;
import viewsupport.WindowBarsControllerApi30;
import viewsupport.WindowBarsControllerApi35;
import viewsupport.WindowBarsControllerLegacy;

public abstract class LanguageAwareActivity extends AppCompatActivity {
    /**
     * Holds ON_ANY until a lifecycle event replaces it.
     */
    public final MutableStateFlow lifecycleState = StateFlowKt.MutableStateFlow(Lifecycle.Event.ON_ANY);

    public final StateFlow lifecycleStateFlow = FlowKt.asStateFlow(this.lifecycleState);
    public final ActivityLifecycleObserver lifecycleObserver = new ActivityLifecycleObserver(this, 1);

    public abstract int getLayoutResId();

    public abstract void initViews();

    /**
     * Both checks are true only for FeedbackActivity, so the bar and insets handling in onCreate
     * apply together.
     */
    public boolean isFeedbackScreen() {
        return this instanceof FeedbackActivity;
    }

    public boolean usesEdgeToEdge() {
        return this instanceof FeedbackActivity;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Falls back to "en" when no language is stored, the stored value is null, or reading
        // preferences throws.
        String language = "en";
        try {
            String current = AppPreferences.getPreferences().getString("ARG_KEY_LANGUAGE_SELECTED", language);
            if (current != null) {
                language = current;
            }
        } catch (Exception ignored) {
            // Keep the default language when preferences are unavailable.
        }
        // The locale is wrapped before super so the base context resolves resources in the
        // selected language.
        super.attachBaseContext(LocaleContextWrapper.wrap(base, language, true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getLifecycle().addObserver(this.lifecycleObserver);
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutResId();
        boolean useEdgeToEdge = usesEdgeToEdge();
        EdgeToEdge.enable(this);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        ObjectWrapper windowInsets = new ObjectWrapper(decorView);
        int i = Build.VERSION.SDK_INT;
        AdEventTracker b2;
        // The bar controller depends on the SDK level: 35 and up, 30 to 34, or older.
        if (i >= 35) {
            b2 = new WindowBarsControllerApi35(window, windowInsets);
        } else if (i >= 30) {
            b2 = new WindowBarsControllerApi30(window, windowInsets);
        } else {
            b2 = new WindowBarsControllerLegacy(window, windowInsets);
        }
        // Edge-to-edge screens hide the bars and let them appear only briefly; other screens show
        // them with the default behavior.
        if (useEdgeToEdge) {
            b2.hideBars(1);
            b2.setBarsTransient(true);
        } else {
            b2.showBars(1);
            b2.resetBarsBehavior();
        }
        View contentView = getLayoutInflater().inflate(layoutId, null, false);
        setContentView(contentView);
        if (isFeedbackScreen()) {
            try {
                // Captures the layout's own top padding before any insets listener runs.
                int initialPaddingTop = contentView.getPaddingTop();
                SafeAreaInsetsListener listener = new SafeAreaInsetsListener(initialPaddingTop, 2);
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                ViewInsetsSupport.setInsetsListener(contentView, listener);
            } catch (Throwable ignored) {
                // Applying the insets listener is optional.
            }
        }
        if ((Boolean) FirstOpenLauncher.useFirstOpenThemeLazy.getValue()) {
            setTheme(R.style.Theme_FirstOpen);
        }
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        ActionBar actionBar2 = getActionBar();
        if (actionBar2 != null) {
            actionBar2.hide();
        }
        // The back handler is registered only when the finish-on-launch flag is false.
        if (!((Boolean) FirstOpenLauncher.finishOnLaunchLazy.getValue()).booleanValue()) {
            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
            OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ListenerHolder(14));
        }
        initViews();
        // Immersive mode is applied here and again on every focus change.
        Window immersiveWindow = getWindow();
        AppHelpers.setImmersiveMode(immersiveWindow, FirstOpenLauncher.isEnabled());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window immersiveWindow = getWindow();
        AppHelpers.setImmersiveMode(immersiveWindow, FirstOpenLauncher.isEnabled());
    }
}
