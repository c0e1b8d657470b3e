/*
 * Coroutine block, run in a coroutine scope, that starts the onboarding ad preloads for the
 * language screen. Each run asks the activity to preload its native onboarding ad. A shared
 * AtomicBoolean limits the fullscreen preload to one run across all instances holding that flag.
 * invoke creates a new instance and runs it straight through without suspending.
 */
package app.onboarding2;

import ads.preload.AdManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutine.impl.ContinuationImpl;
import kotlin.ResultKt;

import com.elrino.firstopen.core.ads.AdPreloadHelper;
import com.elrino.firstopen.template1.IOnboardingAdConfig;
import com.elrino.firstopen.template1.OnboardingAdConfig;
import com.elrino.firstopen.template1.language.FOLanguage2Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingAdCoroutine extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final FOLanguage2Activity activity;
    /**
     * Supplied by the caller and passed to every instance made by create; nothing here resets it.
     */
    public final AtomicBoolean adShownFlag;

    public OnboardingAdCoroutine(FOLanguage2Activity onboardingLanguageActivity, AtomicBoolean atomicBoolean, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = onboardingLanguageActivity;
        this.adShownFlag = atomicBoolean;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new OnboardingAdCoroutine(this.activity, this.adShownFlag, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnboardingAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingLanguageActivity onboardingLanguageActivity = this.activity;
        // Runs on every invocation; loadOnboardingNative itself skips a key that is already
        // preloading or preloaded.
        onboardingLanguageActivity.loadOnboardingNative();
        // Only the first run preloads the fullscreen onboarding ad
        if (this.adShownFlag.compareAndSet(false, true)) {
            IOnboardingAdConfig onboardingAdConfig = onboardingLanguageActivity.getTemplateAdConfig().getOnboardingAdConfig();
            // Only the concrete OnboardingAdConfig exposes getOnboardingFullscreen1. Other
            // implementations get no fullscreen preload, yet the flag stays set.
            if (onboardingAdConfig instanceof OnboardingAdConfig) {
                AdManager registry = AdManager.getInstance();
                AdPreloadHelper.preloadTripleFirst(registry, onboardingLanguageActivity, ((OnboardingAdConfig) onboardingAdConfig).getOnboardingFullscreen1());
            }
        }
        return Unit.INSTANCE;
    }
}
