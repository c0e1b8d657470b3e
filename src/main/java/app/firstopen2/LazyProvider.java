/*
 * A single Function0 whose invoke result is chosen by the kind number passed at construction, so
 * one class serves as many small factories and callbacks. Some kinds build new objects such as
 * adapters or an application service, some return process-wide singletons created once under a
 * lock, some read app resources or preferences, some log an analytics event, and the rest return
 * Unit, TRUE or a fixed default value. Kinds that need a context read it from a static field and
 * pass an error message on when it is null.
 */
package app.firstopen2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.runtime.ProvidableCompositionLocal;

import analytics2.Analytics;
import analytics2.AnalyticsHub;

import app.actions.ActionFunction;
import app.analytics.ConsoleAnalyticsListener;
import app.analytics.FirebaseAnalyticsListener;
import app.callbacks.IndexedCallback;
import app.compose.LocalHolder;
import app.defaults.PrimaryDefault;
import app.defaults.SecondaryDefault;
import foundation.FoundationContext;
import app.lambdas.IndexedLambda;
import app.lifecycle.ListenerRegistry;
import app.manager.SharedManager;
import app.permission.PermissionConfiguration;
import app.permission.PermissionLock;
import app.permission.PermissionPrefsListener;
import app.provider.ProviderOwner;
import common.AdRegistry;
import app.rating3.RatingAdapter;
import app.services.ApplicationService;

import com.elrino.rates.feedback.FeedbackActivity;
import com.facebook.appevents.g_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.rate.RateItemDiffCallback;
import ui.rate.RateMediaAdapter;

public final class LazyProvider implements Function0 {

    /**
     * Fixed at construction; invoke switches on it on every call, so a given instance always
     * yields the same kind of result.
     */
    public final int kind;

    // Preferences keep change listeners only weakly, so the registered one is held here.
    private static PermissionPrefsListener permissionPrefsListener;

    public LazyProvider(ProviderOwner owner, int i2) {
        this.kind = i2;
    }

    public LazyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
	            // The boolean resource is read through the Context held in g_2.d and boxed to
	            // Boolean by the Object return type.
	            Context appContext = g_2.d;
	            if (appContext != null) {
		            return appContext.getResources().getBoolean(com.landelor.speaklanguage.ailanguagechat.R.bool.fo_enable_navigation_bar);
	            }
	            okio.a_2.throwIllegalState("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.");
                return null;
            }

            case 1: {
                // triggers FeedbackActivity class initialization
                int feedbackState = FeedbackActivity.p;
                // RateMediaAdapter's DIFF_CALLBACK is private: the same callback (item type 0).
                RateItemDiffCallback diffCallback = new RateItemDiffCallback(0);
                // Media clicks go to ActionFunction built with 13, and add clicks go to
                // LazyProvider kind 2, which only returns Unit.
                RateMediaAdapter adapter = new RateMediaAdapter((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffCallback);
                adapter.setOnMediaClick(new ActionFunction(13));
                adapter.setOnAddClick(new LazyProvider(2));
                return adapter;
            }

            // Kinds 2, 9, 10, 13, 14, 15, 17 and 21 do nothing but return Unit, serving as empty
            // callbacks such as the add-click handlers set in kinds 1 and 20.
            case 2:
                return Unit.INSTANCE;

            case 3:
                return com.solvavan.terakit.rating.feedback.FeedbackActivity.r();

            case 4:
                return com.solvavan.terakit.rating.feedback.FeedbackActivity.i();

            case 5:
                return kotlinx.coroutines.channels.w_2.a();

            // A new object on every invoke, unlike the locked singleton kinds further down.
            case 6:
                return new com.elrino.firstopen.core.ads.g_2();

            case 7:
                // The event is logged on every invoke, not once; the Unit result lets the caller
                // treat it as a callback with no value.
                Analytics.logEvent("ad_after_03");
                return Unit.INSTANCE;

            case 8:
                Analytics.logEvent("ad_after_02");
                return Unit.INSTANCE;

            case 9:
                return Unit.INSTANCE;

            case 10:
                return Unit.INSTANCE;

            case 11: {
                // The star adapter of the rating sheet: five stars, none selected.
                RatingAdapter state = new RatingAdapter();
                state.onCountChanged = new IndexedLambda(24);
                // The constructor argument only sizes the backing array; the list is still empty
                // until the loop adds the five false entries.
                ArrayList<Boolean> list = new ArrayList<>(5);
                for (int i = 0; i < 5; i++) {
                    list.add(Boolean.FALSE);
                }
                state.items = list;
                return state;
            }

            case 12: {
                // Lazy singleton: the first call creates SharedManager and stores it in the static
                // instance field while holding SharedManager.lock, so two callers racing here
                // cannot both create one; later calls return the stored instance.
                IndexedCallback lock = SharedManager.lock;

                synchronized (lock) {
                    synchronized (lock) {
                        SharedManager instance = SharedManager.instance;
	                    if (instance == null) {
		                    instance = new SharedManager();
		                    SharedManager.instance = instance;
	                    }
	                    return instance;
                    }
                }
            }

            case 13:
                return Unit.INSTANCE;

            case 14:
                return Unit.INSTANCE;

            case 15:
                return Unit.INSTANCE;

            case 16:
                return Boolean.TRUE;

            case 17:
                return Unit.INSTANCE;

            case 18: {
                PermissionLock lock = PermissionConfiguration.lock;

                synchronized (lock) {
                    synchronized (lock) {
                        PermissionConfiguration configuration = PermissionConfiguration.instance;

                        if (configuration == null) {
                            configuration = new PermissionConfiguration();

                            // This kind reads FoundationContext.application, not g_2.d, so it
                            // depends on a different initializer than kinds 0, 19 and 26.
                            Context context = FoundationContext.application;

                            if (context == null) {
                                okio.a_2.throwIllegalState("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
                                throw null;
                            }

                            PermissionPrefsListener listener = new PermissionPrefsListener();
                            Log.d("PermissionConfiguration", "init");
                            SharedPreferences prefs = context.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE);

                            prefs.getClass();
                            permissionPrefsListener = listener;
                            prefs.registerOnSharedPreferenceChangeListener(listener);
                            // instance is set only after the listener is registered; if the
                            // context was null the method leaves by throwing before this point,
                            // nothing is stored, and the next call starts over.
                            PermissionConfiguration.instance = configuration;
                        }

                        return configuration;
                    }
                }
            }

            case 19: {
                AdRegistry lock = AnalyticsHub.lock;
                AnalyticsHub analyticsHub;

                synchronized (lock) {
                    synchronized (lock) {
                        analyticsHub = AnalyticsHub.instance;
	                    if (analyticsHub == null) {
		                    analyticsHub = new AnalyticsHub();
		                    AnalyticsHub.instance = analyticsHub;
	                    }
                    }
                }

                // The hub is fetched or created under AnalyticsHub.lock, and the listeners are
                // added after that lock is released; the Firebase one wraps
                // FirebaseAnalytics.getInstance for the application held in g_2.d.
                analyticsHub.listeners.add(new ConsoleAnalyticsListener());
                Application application = g_2.d;

                if (application != null) {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
                    analyticsHub.listeners.add(new FirebaseAnalyticsListener(Objects.requireNonNull(analytics)));
                    return analyticsHub;

                }
                okio.a_2.throwIllegalState("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.");
                return null;
            }

            case 20: {
                // triggers FeedbackActivity class initialization
                int feedbackState = com.elrino.rates.feedback.FeedbackActivity.g;
                RateItemDiffCallback diffCallback = ui.ratemedia.RateMediaAdapter.Companion.getDIFF_CALLBACK();
                ui.ratemedia.RateMediaAdapter adapter = new ui.ratemedia.RateMediaAdapter((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffCallback);
                // Item clicks go to okio.internal.a_2 built with 27, and add clicks go to
                // LazyProvider kind 21, which only returns Unit.
                adapter.setOnItemClick(new okio.internal.a_2(27));
                adapter.setOnAddClick(new LazyProvider(21));
                return adapter;
            }

            case 21:
                return Unit.INSTANCE;

            case 22: {
	            // A new ApplicationService is built from the application on every call; nothing is
	            // cached here.
	            Application context = FoundationContext.application;
	            if (context == null) {
		            okio.a_2.throwIllegalState("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).");
		            return null;
	            }
	            return new ApplicationService(context);
            }

            case 23:
                // Invoking this kind always fails; per its message, reaching it means no
                // LocalLifecycleOwner value was provided to the composition.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");

            case 24:
                return new ListenerRegistry();

            case 25:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");

            case 26: {
	            Context appContext = g_2.d;
	            if (appContext != null) {
		            // Opens the private fo_prefs file; Android hands back the same
		            // SharedPreferences object for a given name within a process.
		            return appContext.getSharedPreferences("fo_prefs", Context.MODE_PRIVATE);
	            }
	            okio.a_2.throwIllegalState("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.");
                return null;
            }

            case 27: {
                ProvidableCompositionLocal local = LocalHolder.local;
                return null;
            }

            case 28:
                // Kind 28 and every unlisted kind, negative ones included, return fixed values, so
                // an out-of-range kind never throws here.
                return PrimaryDefault.VALUE;

            default:
                return SecondaryDefault.VALUE;
        }
    }
}
