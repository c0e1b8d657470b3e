/*
 * Packs sixteen numbered deferred actions plus a default branch into one Function0. The
 * constructor stores a payload and an integer kind, and invoke() switches on the kind to pick the
 * action that runs on that payload. Each branch casts the payload to the one type it expects,
 * reads or builds something from it, and returns that result, Unit.INSTANCE when the branch only
 * has an effect, or null when it has nothing to return. The two final fields are the only shared
 * state, so each call repeats its branch's work. Kind 13 takes another SwitchInvoker as its
 * payload and calls it after its own work, and kind 3 hands its payload on to a DispatchFunction.
 */
package app.dispatch4;

import android.app.LocaleManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;

import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ads.banner.AdLoadHelper;
import ads.banner.FallbackBannerAd;

import app.admodel.AdSize2;
import app.admodel.AdConfig;

import app.banner.BannerHolder;
import app.banner.BannerSource;
import app.banner.FallbackBannerSource;
import app.chat.DispatchFunction;
import app.events.flush.SplashActivity2;
import app.session.SessionManager;
import app.text.style.TextStyleProvider;
import app.wrapper.TypedHolder;
import app.onboarding3.OnboardingContentFragment;
import onboarding.OnboardingFullScreenFragment;
import app.onboarding5.BaseNativeAdFragment;
import app.onboarding5.OnboardingPagerActivity;


import app.bundle.BundleUtils;

import callbacks.ErrorListener;


import androidx.collection.MutableScatterSet;

import com.ads.control.ads.AdUnit;
import com.ads.control.helper.AdOptionVisibility;
import com.elrino.firstopen.template1.FOOnboarding;
import com.elrino.firstopen.template1.FOTemplateAdConfig;
import com.elrino.firstopen.template1.FOTemplateUiConfig;
import com.elrino.firstopen.template1.IOnboardingAdConfig;
import com.elrino.firstopen.template1.IOnboardingUiConfig;
import com.elrino.firstopen.template1.OnboardingAdConfig;
import com.elrino.firstopen.template1.OnboardingUiConfig;
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity;
import com.google.firebase.messaging.n_2;
import com.landelor.speaklanguage.ailanguagechat.App;
import com.solvavan.terakit.notificationtemplate.boot.BootReceiver;


import database.AppDatabaseHelper;
import database.DatabaseConfig;


import graphics.Color;

import identity.IdGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kinds.SerialKind;

import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;



import observer.EventQueue;
import observer.Subscription;

import okhttp3.Call;

import onboarding.OnboardingPagerState;
import onboarding.OnboardingViewPagerItem;
import onboarding.OnboardingHost;

import result.Failure;

import permission.NotificationPermissionCache;

import preferences.PreferencesHolder;

import restore.RestoreHelper;

import saveable.BundleSaver;
import saveable.LazyInitializer;
import saveable.LazyValue;


import serializer.SerializerHolder;

import logging.TesterLog;

import tracking.AdEventTracker;

import vector.ItemQueue;

import ads.nativead.NativeAdBackupConfig;
import ads.nativead.NativeAdHighFloorLoader;

/**
 * Instances are immutable: kind and payload are fixed at construction and only read in invoke(),
 * so one instance can be handed around and called as a plain no-argument function.
 */
public final class SwitchInvoker implements Function0 {
    /**
     * Selects the branch of invoke(); 0 to 15 pick a numbered case, and any other value, negative
     * ones included, falls to the default branch.
     */
    private final int kind;
    /**
     * Single argument for the chosen branch; its runtime type must match the cast that branch
     * applies, or invoke() throws ClassCastException.
     */
    private final Object payload;

    /**
     * Argument order is payload first, then kind; nothing is validated here, so a mismatched pair
     * only fails when invoke() runs.
     */
    public SwitchInvoker(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Runs the branch chosen by kind against payload and returns its result as Object, so callers
     * cast it back to what that branch produces, such as a String, a Locale or a boxed Boolean.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // This closes a scope. It logs the scope, empties its closeables, detaches the
                // parent, marks it closed, and drops it from the registry by id last.
                // (KoinScope is Koin's Scope: its own close() does these steps.)
                org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) payload;
                koinScope.close();
                return Unit.INSTANCE;
            }
            case 1: {
                TextStyleProvider textStyleProvider = (TextStyleProvider) payload;
                // The colour is fetched through State.getValue() at each use below; a null value
                // from the state fails at the packedValue access.
                State state = textStyleProvider.colorState;
                long j = ((Color) state.getValue()).packedValue;
                // packed sentinel for an unspecified value
                if (j == 9205357640488583168L || Color.isUnspecified(((Color) state.getValue()).packedValue)) {
                    return null;
                }
                // Only a specified colour reaches the converter, which receives the raw packed
                // long; an unspecified colour yields null instead of a converted value.
                return textStyleProvider.converter.convert(((Color) state.getValue()).packedValue);
            }
            case 2: {
                ((IdGenerator) payload).getClass();
                UUID randomUUID = UUID.randomUUID();
                randomUUID.getClass();
                // UUID.toString() gives the canonical 36-character hyphenated form, and a fresh
                // random UUID is drawn on every invoke(), so repeated calls return different ids.
                String uuid = randomUUID.toString();
                uuid.getClass();
                return uuid;
            }
            case 3: {
                final SerializerHolder serializerHolder = (SerializerHolder) payload;
                // Builds an object-kind descriptor named kotlin.Unit with an empty element array,
                // describing a value with no fields; the last argument wraps the same
                // SerializerHolder in a DispatchFunction of kind 10 and is passed to the builder
                // as is.
                return AdEventTracker.buildSerialDescriptor(
                        "kotlin.Unit",
                        SerialKind.OBJECT,
                        new SerialDescriptor[0],
                        new DispatchFunction(serializerHolder, 10));
            }
            case 4: {
                BannerHolder bannerHolder = (BannerHolder) payload;
                // The fallback type is tested first: a FallbackBannerSource yields a
                // FallbackBannerAd holding both its primary and fallback ad units, while any other
                // source yields an AdLoadHelper built from its single adUnit with its size and
                // config.
                BannerSource source = bannerHolder.source;
                if (source instanceof FallbackBannerSource) {
                    FallbackBannerSource fallbackSource = (FallbackBannerSource) source;
                    AdUnit primary = fallbackSource.primary;
                    AdUnit fallback = fallbackSource.fallback;
                    AdSize2 size = fallbackSource.size;
                    AdConfig config = fallbackSource.adConfig;
                    // FallbackBannerAd takes the config before the size, the same argument order
                    // AdLoadHelper uses below.
                    return new FallbackBannerAd(primary, fallback, config, size);
                } else {
                    AdUnit adUnit = source.adUnit;
                    AdSize2 size = source.getAdSize();
                    AdConfig config = source.getAdConfig();
                    return new AdLoadHelper(adUnit, config, size);
                }
            }
            case 5: {
                // The cache's target is cast to SplashActivity2 and then used as a Context, so
                // this branch throws ClassCastException unless the target is that activity.
                SplashActivity2 activity2 = (SplashActivity2) ((NotificationPermissionCache) payload).target;
                // Mode 0 is Context.MODE_PRIVATE; the fixed file name means every call returns the
                // same preferences store.
                return activity2.getSharedPreferences("notification_permission_cache", 0);
            }
            case 6:
                ((Call) payload).cancel();
                return Unit.INSTANCE;

            case 7: {
                LazyValue lazyValue = (LazyValue) payload;
                LazyInitializer control = lazyValue.initializer;
                Object obj = lazyValue.value;
                Object result;
                // Only a non-null current value is passed, together with the LazyValue itself, to
                // the initializer, whose return becomes the result; with a null value the branch
                // makes the call below and, if that call returns, yields null.
                if (obj != null) {
                    result = control.initialize(lazyValue, obj);
                } else {
                    okio.a_2.throwIllegalArgumentMessage("Value should be initialized");
                    result = null;
                }
                return result;
            }
            case 8: {
                BundleSaver bundleSaver = (BundleSaver) payload;
                // The source map here is empty, so the first branch builds a zero-length Pair
                // array; the else path would turn each entry into a String-keyed Pair in iteration
                // order for bundleOf.
                Map map = MapsKt.emptyMap();
                Pair[] mapToArray;
                if (map.isEmpty()) {
                    mapToArray = new Pair[0];
                } else {
                    ArrayList arrayList = new ArrayList(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        arrayList.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
                    }
                    mapToArray = (Pair[]) arrayList.toArray(new Pair[0]);
                }
                Bundle bundleOf = BundleUtils.bundleOf(Arrays.copyOf(mapToArray, mapToArray.length));
                // The bundle is handed to the saver's writer before the emptiness check, so the
                // writer receives it even when this branch then returns null.
                bundleSaver.writer.save(bundleOf);
                // An empty bundle is returned as null rather than as an empty Bundle.
                if (bundleOf.isEmpty()) {
                    return null;
                }
                return bundleOf;
            }
            case 9: {
                DatabaseConfig config = (DatabaseConfig) payload;
                String str = config.name;
                AppDatabaseHelper helper;
                // Only a named database with noBackup set is relocated: for example name "app.db"
                // with noBackup true opens noBackupFilesDir/app.db by absolute path, while a null
                // name or noBackup false passes the name through unchanged, null included.
                if (str == null || !config.noBackup) {
                    Context context = config.context;
                    String str2 = config.name;
                    TypedHolder typedHolder = new TypedHolder();
                    ErrorListener errorListener = config.listener;
                    boolean z = config.strictMode;
                    helper = new AppDatabaseHelper(context, str2, typedHolder, errorListener, z);
                } else {
                    Context context = config.context;
                    // Objects.requireNonNull turns a null no-backup directory into a
                    // NullPointerException here instead of a File built on a null parent.
                    File file = new File(
                            Objects.requireNonNull(context.getNoBackupFilesDir()),
                            str);
                    Context context2 = config.context;
                    String path = file.getAbsolutePath();
                    TypedHolder typedHolder = new TypedHolder();
                    ErrorListener errorListener = config.listener;
                    boolean z = config.strictMode;
                    helper = new AppDatabaseHelper(context2, path, typedHolder, errorListener, z);
                }
                // Write-ahead logging is applied on both paths after the helper is constructed,
                // taken from the config flag.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;
            }
            case 10: {
                App app = (App) payload;
                Locale locale;
                // On API 33 and above the first system locale from LocaleManager is used; an empty
                // list, or an older API level, falls back to the first locale of the system
                // Resources configuration.
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleList locales = ((LocaleManager)
                            app.getSystemService(LocaleManager.class)).getSystemLocales();
                    // These getClass() calls only force a NullPointerException on a null value and
                    // leave the objects unchanged.
                    locales.getClass();
                    if (!locales.isEmpty()) {
                        locale = locales.get(0);
                        locale.getClass();
                        return locale;
                    }
                }
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                locale.getClass();
                return locale;
            }
            case 11:
                // Reads the passed_fo flag; a missing key counts as false, and the result is
                // returned boxed as a Boolean.
                return ((PreferencesHolder) payload).prefs.getBoolean("passed_fo", false);

            case 12:
                // Finishes the broadcast's pending result through BootReceiver's helper, then
                // returns Unit.
                BootReceiver.finishPendingResult((BroadcastReceiver.PendingResult) payload);
                return kotlin.Unit.INSTANCE;

            case 13: {
                // The payload is another SwitchInvoker, run after the restore attempt.
                SwitchInvoker switchInvoker = (SwitchInvoker) payload;
                try {
                    BootReceiver.Companion companion = BootReceiver.Companion;
                    companion.getClass();
                    // A failure from restore is swallowed: it is logged with its stack trace only
                    // when TesterLog.enabled is set, and it is never rethrown.
                    RestoreHelper.restore();
                } catch (Throwable th) {
                    if (TesterLog.enabled) {
                        Log.e("FOR_TESTER_NOTIFICATION", "boot_restore status=error", th);
                    }
                } finally {
                    // The finally block runs the nested invoker after success and failure alike;
                    // its return value is discarded and Unit is returned, though an exception
                    // thrown by the nested invoker itself still propagates.
                    switchInvoker.invoke();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Drains the pending elements of every subscription, repeating while the queue
                // reports more work.
                EventQueue queue = (EventQueue) payload;
                while (true) {
                    // All dispatch happens while queue.lock is held, so each action runs under
                    // that lock.
                    synchronized (queue.lock) {
                        // Java monitors are reentrant, so the running flag is what stops a nested
                        // call on the same thread from dispatching again while a drain is in
                        // progress; such a call does no dispatch inside the lock.
                        if (!queue.running) {
                            queue.running = true;
                            try {
                                ItemQueue itemQueue = queue.queue;
                                Object[] objArr = itemQueue.items;
                                int i = 0;
                                int i2 = itemQueue.size;
                                // Only the first size entries of items are read; slots beyond size
                                // are ignored.
                                for (i = 0; i < i2; ++i) {
                                    Object obj2 = objArr[i];
                                    Subscription subscription = (Subscription) obj2;
                                    MutableScatterSet set = subscription.set;
                                    Function1 function1 = subscription.action;
                                    Object[] objArr2 = set.elements;
                                    long[] jArr = set.metadata;
                                    // Metadata holds one long per group of eight slots, one byte
                                    // per slot; the loop walks groups 0 through length, where
                                    // length is the last group index.
                                    int length = jArr.length - 2;
                                    if (length >= 0) {
                                        int i3 = 0;
                                        do {
                                            long j = jArr[i3];
                                            // a group with at least one occupied slot
                                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                                // min is 8 for every group except the last: at i3 ==
                                                // length, i3 - length is 0, ~0 is -1 and -1 >>> 31
                                                // is 1, so min is 7; for earlier groups i3 - length
                                                // is negative, its complement is non-negative and
                                                // shifts to 0.
                                                int min = 8 - (~(i3 - length) >>> 31);
                                                for (int i4 = 0; i4 < min; ++i4) {
                                                    // Each byte of j is tested in turn, lowest first;
                                                    // for a byte below 128 the element at index group *
                                                    // 8 + slot is passed to the action, e.g. group 2,
                                                    // slot 3 is element 19, and j then shifts right by
                                                    // one byte.
                                                    if ((j & 255) < 128) {
                                                        Object obj3 = objArr2[(i3 << 3) + i4];
                                                        function1.invoke(obj3);
                                                    }
                                                    j >>= 8;
                                                }
                                                // After the last group's seven bytes the scan stops
                                                // here, so the i3 == length check below is only
                                                // reached for a full group or a group the mask test
                                                // skipped.
                                                if (min != 8) {
                                                    break;
                                                }
                                            }
                                            if (i3 == length) {
                                                break;
                                            }
                                            i3++;
                                        } while (true);
                                    }
                                    // The set is emptied after its elements are dispatched, so
                                    // each element reaches the action once per drain and the next
                                    // drain sees only later additions.
                                    set.clear();
                                }
                            } finally {
                                // Resetting in finally keeps the flag accurate even if an action
                                // throws, so a later invoke() can drain again.
                                queue.running = false;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    // hasMore() is checked outside the lock; while it reports work the outer loop
                    // reacquires the lock and drains again.
                    if (!queue.hasMore()) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 15: {
                // The payload must be both an OnboardingPagerActivity and an FOOnboardingActivity;
                // the second cast throws ClassCastException otherwise.
                FragmentActivity pagerActivity = (OnboardingPagerActivity) payload;
                FragmentManager fragmentManager = pagerActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                FOOnboardingActivity activity = (FOOnboardingActivity) pagerActivity;
                Object result;
                // The connectivity lookup is wrapped so any Throwable becomes a Failure, which is
                // then treated the same as having no active network.
                try {
                    Result.Companion companion = Result.Companion;
                    Object systemService = activity.getSystemService("connectivity");
                    systemService.getClass();
                    result = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    result = new Failure(th);
                }
                NetworkInfo networkInfo = (NetworkInfo) (result instanceof Failure ? null : result);
                boolean fullScreenEligible;
                // Full-screen pages are eligible only with a connected active network and ads not
                // disabled in SessionManager; without a network the session is not consulted.
                if (networkInfo != null && networkInfo.isConnected()) {
                    SessionManager.provider.getInstance();
                    fullScreenEligible = !SessionManager.isAdsDisabled();
                } else {
                    fullScreenEligible = false;
                }
                IOnboardingAdConfig onboardingAdConfig = ((FOTemplateAdConfig) activity.getAdConfig())
                        .getOnboardingAdConfig();
                IOnboardingUiConfig onboardingUi = ((FOTemplateUiConfig) activity.getUiConfig())
                        .getOnboardingUiConfig();
                // Both configs must be the concrete types; the UI config is checked first, and the
                // ad config check is only reached when the UI config matches. Either mismatch
                // passes the offending class's simple name and a message on, and the branch ends
                // with null.
                if (onboardingUi instanceof OnboardingUiConfig) {
                    if (onboardingAdConfig instanceof OnboardingAdConfig) {
                        OnboardingAdConfig onboardingAd = (OnboardingAdConfig) onboardingAdConfig;
                        OnboardingUiConfig ui = (OnboardingUiConfig) onboardingUi;
                        // Five UI/ad pairs in fixed page order: onboarding 1, fullscreen 1,
                        // onboarding 2, fullscreen 2, onboarding 3; filtering and mapping below
                        // keep this order.
                        List listOf = CollectionsKt.listOf(
                                new Pair(ui.getOnboarding1(), onboardingAd.getOnboarding1()),
                                new Pair(ui.getOnboardingFullscreen1(), onboardingAd.getOnboardingFullscreen1()),
                                new Pair(ui.getOnboarding2(), onboardingAd.getOnboarding2()),
                                new Pair(ui.getOnboardingFullscreen2(), onboardingAd.getOnboardingFullscreen2()),
                                new Pair(ui.getOnboarding3(), onboardingAd.getOnboarding3()));

                        Iterable iterable = (Iterable) listOf;
                        ArrayList filtered = new ArrayList();
                        for (Object obj4 : iterable) {
                            Pair pair = (Pair) obj4;
                            FOOnboarding.Ui BO_SUNG_TAPS = (FOOnboarding.Ui) pair.component1();
                            // A FullScreen entry is kept only when fullScreenEligible is true,
                            // other entries pass this test, and every entry also needs
                            // canShowScreen; e.g. with no network and two FullScreen entries among
                            // five that can all show, three pairs remain.
                            boolean notFullScreenOrEligible = (BO_SUNG_TAPS instanceof FOOnboarding.Ui.FullScreen) ? fullScreenEligible : true;
                            boolean isActive = BO_SUNG_TAPS.getCanShowScreen();
                            if (notFullScreenOrEligible && isActive) {
                                filtered.add(obj4);
                            }
                        }

                        Iterable pairs = (Iterable) filtered;
                        // The result list is presized from the filtered pairs, using their size
                        // when they form a collection and 10 otherwise.
                        List pairingResult = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                        Iterator iterator = pairs.iterator();
                        while (iterator.hasNext()) {
                            Pair pair = (Pair) iterator.next();
                            FOOnboarding.Ui uiConfig = (FOOnboarding.Ui) pair.component1();
                            FOOnboarding.Native nativeAdConfig = (FOOnboarding.Native) pair.component2();
                            boolean canPreload;

                            OnboardingViewPagerItem item;
                            // Content and FullScreen entries build the same item shape: a fragment
                            // carrying the UI and ad config in its arguments, paired with a loader
                            // for that ad config set up with its preload key, preload flag and
                            // INVISIBLE ad-option visibility.
                            if (uiConfig instanceof FOOnboarding.Ui.Content) {
                                FOOnboarding.Ui.Content contentUi = (FOOnboarding.Ui.Content) uiConfig;
                                // nativeAdConfig is null-checked here, so a page without an ad
                                // config throws instead of producing an item.
                                nativeAdConfig.getClass();
                                OnboardingContentFragment contentFragment = new OnboardingContentFragment();
                                contentFragment.setArguments(BundleUtils.bundleOf(
                                        TuplesKt.to("ARG_ONBOARDING_UI", contentUi),
                                        TuplesKt.to("ARG_ONBOARDING_AD", nativeAdConfig)));

                                NativeAdHighFloorLoader baseAdLoader = new NativeAdHighFloorLoader(
                                        activity, activity, new NativeAdBackupConfig(nativeAdConfig));

                                canPreload = nativeAdConfig.getCanPreloadAd();
                                baseAdLoader.setAdUnitId(nativeAdConfig.getPreloadKey(), canPreload);

                                AdOptionVisibility invisible = AdOptionVisibility.INVISIBLE;
                                invisible.getClass();
                                baseAdLoader.setVisibility(invisible);

                                item = new OnboardingViewPagerItem(contentFragment, baseAdLoader);

                            } else if (uiConfig instanceof FOOnboarding.Ui.FullScreen) {
                                FOOnboarding.Ui.FullScreen fullScreenUi = (FOOnboarding.Ui.FullScreen) uiConfig;
                                nativeAdConfig.getClass();
                                OnboardingFullScreenFragment fullScreenFragment = new OnboardingFullScreenFragment();
                                fullScreenFragment.setArguments(BundleUtils.bundleOf(
                                        TuplesKt.to("ARG_ONBOARDING_UI", fullScreenUi),
                                        TuplesKt.to("ARG_ONBOARDING_AD", nativeAdConfig)));

                                NativeAdHighFloorLoader fullScreenAdLoader = new NativeAdHighFloorLoader(
                                        activity, activity, new NativeAdBackupConfig(nativeAdConfig));

                                canPreload = nativeAdConfig.getCanPreloadAd();
                                fullScreenAdLoader.setAdUnitId(nativeAdConfig.getPreloadKey(), canPreload);

                                AdOptionVisibility invisible = AdOptionVisibility.INVISIBLE;
                                invisible.getClass();
                                fullScreenAdLoader.setVisibility(invisible);

                                item = new OnboardingViewPagerItem(fullScreenFragment, fullScreenAdLoader);

                            } else {
                                // Any other Ui subtype makes the branch make this call and return
                                // null, discarding the items built so far.
                                retrofit2.b_2.p();
                                return null;
                            }
                            pairingResult.add(item);
                        }
                        // The pager state receives the activity's fragment manager, the built
                        // items in page order and the activity itself.
                        return new OnboardingPagerState(fragmentManager, pairingResult, (OnboardingPagerActivity) pagerActivity);
                    }
                    n_2.i(onboardingAdConfig
                            .getClass()
                            .getSimpleName(), " but expect is  OnboardingAdConfig", "Exception when onboardingAd found ");
                } else {
                    n_2.i(onboardingUi
                            .getClass()
                            .getSimpleName(), " but expect is OnboardingUiConfig", "Exception when onboardingUi found ");
                }
                return null;
            }
            default: {
                // The fragment is passed to the host activity's getAdOfFragment lookup; a fragment
                // with no host yields null, and a non-null host must be an OnboardingPagerActivity
                // or the cast throws.
                BaseNativeAdFragment fragment = (BaseNativeAdFragment) payload;
                // The fragment's host callback (BaseNativeAdFragment.host: its activity as an OnboardingHost).
                OnboardingHost pagerCallback = (OnboardingHost) fragment.getHost();
                return pagerCallback != null ? ((OnboardingPagerActivity)
                        pagerCallback).getAdOfFragment(fragment) : null;
            }
        }
    }
}
