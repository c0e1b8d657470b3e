/*
 * Base activity that subclasses fill in by supplying a layout id and an initViews step. It applies
 * the saved language when the base context is attached, then onCreate sets the theme, draws the
 * window edge to edge, shows or hides the status bar, inflates the layout, hides both action bar
 * types and may register a back callback. initViews runs only after all of that, so subclass code
 * sees a fully set-up window. The navigation bar mode is applied at the end of onCreate and again
 * on each focus change.
 */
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

import app.uninstall.ListenerHolder;
import preferences2.AppPreferences;

import observers.ActivityLifecycleObserver;

import com.elrino.firstopen.FirstOpenLauncher;
import com.landelor.speaklanguage.ailanguagechat.R;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import locale.LocaleContextWrapper;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public abstract class LanguageAwareActivity extends AppCompatActivity {
    /**
     * Starts at ON_ANY until something sets it; lifecycleStateFlow is a read-only view of this
     * same flow.
     */
    public final MutableStateFlow lifecycleState = StateFlowKt.MutableStateFlow(Lifecycle.Event.ON_ANY);

    public final StateFlow lifecycleStateFlow = FlowKt.asStateFlow(this.lifecycleState);
    /**
     * Added to the lifecycle at the very start of onCreate, before super.onCreate runs.
     */
    public final ActivityLifecycleObserver lifecycleObserver = new ActivityLifecycleObserver(this, 1);

    /**
     * Layout that onCreate inflates and sets as the content view.
     */
    public abstract int getLayoutResId();

    /**
     * Called once near the end of onCreate, after setContentView, so views from the layout can be
     * looked up here.
     */
    public abstract void initViews();

    public boolean isFeedbackScreen() {
        // com.elrino.rates.feedback.FeedbackActivity is no LanguageAwareActivity, so no screen here is it.
        return false;
    }

    /**
     * True hides the status bar, which a swipe shows only briefly; false keeps it shown with
     * default behavior.
     */
    public boolean usesEdgeToEdge() {
        return false;
    }

    /**
     * Final, so every subclass gets the language stored under ARG_KEY_LANGUAGE_SELECTED, or "en"
     * when that value is missing, null or reading it throws; resources then resolve against the
     * wrapped context.
     */
    @Override
    public final void attachBaseContext(Context base) {
        String language = "en";
        try {
            String current = AppPreferences.getPreferences().getString("ARG_KEY_LANGUAGE_SELECTED", language);
            if (current != null) {
                language = current;
            }
        } catch (Exception ignored) {
            // Keep the default language when preferences are unavailable.
        }
        super.attachBaseContext(LocaleContextWrapper.wrapContext(base, language, true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getLifecycle().addObserver(this.lifecycleObserver);
        // The theme has to be set before super.onCreate so that the window and the inflated views
        // pick it up.
        if ((Boolean) FirstOpenLauncher.useFirstOpenThemeLazy.getValue()) {
            setTheme(R.style.Theme_FirstOpen);
        }
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutResId();
        boolean useEdgeToEdge = usesEdgeToEdge();
        EdgeToEdge.enable(this);
        // Content now draws behind the system bars; only feedback screens add inset handling
        // below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // WindowInsetsControllerCompat picks the bar controller by SDK level: 35 and up, 30 to 34, or older.
        WindowInsetsControllerCompat b2 = new WindowInsetsControllerCompat(window, decorView);
        if (useEdgeToEdge) {
            b2.hide(WindowInsetsCompat.Type.statusBars());
            b2.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            b2.show(WindowInsetsCompat.Type.statusBars());
            b2.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_DEFAULT);
        }
        // Inflated with a null parent, so the layout_ attributes on the layout's root element are
        // not applied at inflation.
        View contentView = getLayoutInflater().inflate(layoutId, null, false);
        setContentView(contentView);
        // Only subclasses that override this get the listener, which is built from the top padding
        // read before any insets arrive.
        if (isFeedbackScreen()) {
            try {
                int initialPaddingTop = contentView.getPaddingTop();
                SafeAreaInsetsListener listener = new SafeAreaInsetsListener(initialPaddingTop, 2);
                ViewCompat.setOnApplyWindowInsetsListener(contentView, listener);
            } catch (Throwable ignored) {
                // Applying the insets listener is optional.
            }
        }
        // Both the AppCompat and the framework action bar are hidden, whichever the theme
        // provides.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        ActionBar actionBar2 = getActionBar();
        if (actionBar2 != null) {
            actionBar2.hide();
        }
        // When finishOnLaunch is true, no callback is added and back presses keep their default
        // handling; otherwise the callback is enabled and tied to this activity's lifecycle.
        if (!((Boolean) FirstOpenLauncher.finishOnLaunchLazy.getValue()).booleanValue()) {
            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
            OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ListenerHolder(14));
        }
        initViews();
        Window immersiveWindow = getWindow();
        setImmersiveMode(immersiveWindow, FirstOpenLauncher.isEnabled());
    }

    /**
     * AppHelpers.setImmersiveMode on the androidx controller: the navigation bar shows when
     * showNavigation is true; otherwise it hides and comes back only briefly on a swipe.
     */
    private static void setImmersiveMode(Window window, boolean showNavigation) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        if (showNavigation) {
            controller.show(WindowInsetsCompat.Type.navigationBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplied on every focus change, so the navigation bar follows the current
        // FirstOpenLauncher.isEnabled() value.
        super.onWindowFocusChanged(hasFocus);
        Window immersiveWindow = getWindow();
        setImmersiveMode(immersiveWindow, FirstOpenLauncher.isEnabled());
    }
}
