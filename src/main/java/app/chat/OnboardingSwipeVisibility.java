/*
 * A coroutine body with two kinds that share fields. Kind 0 asks a FocusRequester for focus when
 * hidden is false and the stored string is not empty. Kind 1 gets an AdScope value and shows the
 * onboarding swipe container only when the ad state is neither Loading nor an AdLoadResult and
 * hidden is false; otherwise it sets the container to INVISIBLE. For each run, invoke calls create
 * to make a new instance and then runs invokeSuspend with Unit. Neither branch suspends.
 */
package app.chat;

import android.view.View;

import com.landelor.speaklanguage.ailanguagechat.R;

import app.nativead2.AdScope;
import ads.result.AdLoadResult;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.suspending.SuspendBlock;
import app.onboarding3.OnboardingContentFragment;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingSwipeVisibility extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * For kind 0, state holds the string. For kind 1, it holds the argument given to create. This
     * is the only field that is not final.
     */
    public Object state;
    /**
     * Holds the FocusRequester for kind 0 and the fragment for kind 1. It is cast back according
     * to kind.
     */
    public final Object fragment;
    public final boolean hidden;
    public final int kind;

    public OnboardingSwipeVisibility(boolean hidden, String onboardingType, FocusRequester focusHandle, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.kind = 0;
        this.hidden = hidden;
        this.state = onboardingType;
        this.fragment = focusHandle;
    }

    /**
     * This constructor leaves state unset. The create method fills it in.
     */
    public OnboardingSwipeVisibility(OnboardingContentFragment onboardingContentFragment, boolean hidden, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.kind = 1;
        this.fragment = onboardingContentFragment;
        this.hidden = hidden;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        switch (this.kind) {
            case 0:
                String str = (String) this.state;
                FocusRequester focusHandle = (FocusRequester) this.fragment;
                // Kind 0 ignores obj, because it only needs its copied fields.
                return new OnboardingSwipeVisibility(this.hidden, str, focusHandle, coroutineContinuation);
            default:
                OnboardingSwipeVisibility onboardingSwipeVisibility = new OnboardingSwipeVisibility((OnboardingContentFragment) this.fragment, this.hidden, coroutineContinuation);
                // Kind 1 stores the incoming AdScope so invokeSuspend can read it.
                onboardingSwipeVisibility.state = obj;
                return onboardingSwipeVisibility;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((OnboardingSwipeVisibility) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OnboardingSwipeVisibility) create((AdScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int kind = this.kind;
        Object target = this.fragment;
        boolean hidden = this.hidden;
        switch (kind) {
            case 0:
                // On the first run the value passed in is Unit, so throwOnFailure passes without
                // throwing.
                ResultKt.throwOnFailure(obj);
                if (!hidden) {
                    String str = (String) this.state;
                    // An empty string means no focus request is made, even when hidden is false.
                    if (str.length() > 0) {
                        ((FocusRequester) target).requestFocus();
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                AdScope adScope = (AdScope) this.state;
                // getView returns null when the fragment has no view, for example after its view
                // is destroyed. In that case nothing changes.
                View view = ((OnboardingContentFragment) target).getView();
                if (view != null) {
                    View swipeContainer = view.findViewById(R.id.fo_onboarding_swipe_container);
                    if (swipeContainer != null) {
                        // For example, a Loading state gives INVISIBLE, and hidden set to true
                        // gives INVISIBLE. Any other AdScope with hidden false gives VISIBLE.
                        // INVISIBLE keeps the container's layout space, unlike GONE.
                        swipeContainer.setVisibility(!(adScope instanceof AdScope.Loading) && !(adScope instanceof AdLoadResult) && !hidden ? View.VISIBLE : View.INVISIBLE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
