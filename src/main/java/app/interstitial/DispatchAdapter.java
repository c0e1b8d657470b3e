/*
 * A single class stands in for several small callbacks, and each interface method switches on the
 * kind fixed at construction. The roles are transition-event forwarding, mapping values through
 * static functions, building transport components, inset handling and a no-op cancel. Only the
 * kinds a method tests change its behaviour; any other kind falls to that method's default branch.
 * The static helpers build an exception message by string concatenation and throw, so they never
 * return normally.
 */
package app.interstitial;

import android.view.View;

import androidx.appcompat.widget.x_2;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

import app.callbacks2.TransitionState;
import app.components.ResultSource;
import functions.Mapper;
import insets.InsetsListener;
import insets.Insets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.rating.Cancellable;

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity;
import com.applovin.impl.a3_2;
import com.applovin.impl.j5_2;
import com.applovin.impl.m3_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.solvavan.terakit.notificationtemplate.fullscreen.TemplateFullscreenActivity;

public final class DispatchAdapter implements InsetsListener, Cancellable, ResultSource, TransitionState, Mapper {

    /**
     * Selects the branch in every switch, and one instance serves only the kinds its methods test.
     * For example, kind 12 makes notifyListener report an end but sends apply to its default.
     */
    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    /**
     * Marker constructor fixing kind 9, which none of the switches test, so every method takes its
     * default branch.
     */
    public DispatchAdapter(DefaultConstructorMarker token) {
        this.kind = 9;
    }

    // Shared helpers that build a message from their arguments and throw it.

    public static void throwIllegalArgumentWithInt(int value, String prefix) {
        // Example: value 3 with prefix "index " gives the message "index 3".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // Concatenation prints null arguments as "null", and the cause stays chained to the thrown
        // exception.
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalStateWithPair(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwRuntimeWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateWithTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithQuad(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Appends to the caller's builder, so whatever the caller already put in it becomes the
     * message prefix.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    @Override // app.callbacks2.TransitionState
    public void notifyListener(TransitionListener onTransitionProgress, Transition event, boolean z) {
        // Kinds 11 to 14 pick start, end, cancel and pause; any other kind reports resume. The
        // boolean argument is not read.
        switch (this.kind) {
            case 11:
                onTransitionProgress.onTransitionStart(event);
                return;
            case 12:
                onTransitionProgress.onTransitionEnd(event);
                return;
            case 13:
                onTransitionProgress.onTransitionCancel(event);
                return;
            case 14:
                onTransitionProgress.onTransitionPause(event);
                return;
            default:
                onTransitionProgress.onTransitionResume(event);
        }
    }

    @Override // functions.Mapper
    public Object apply(Object obj) {
        // Every branch casts the argument to j5_2, so another type fails with ClassCastException.
        // Kinds 22 to 26 each call their own a3_2 function, and all others use m3_2.h.
        switch (this.kind) {
            case 22:
                return a3_2.w((j5_2) obj);
            case 23:
                return a3_2.u((j5_2) obj);
            case 24:
                return a3_2.t((j5_2) obj);
            case 25:
                return a3_2.v((j5_2) obj);
            case 26:
                return a3_2.y((j5_2) obj);
            default:
                return m3_2.h((j5_2) obj);
        }
    }

    @Override // app.components.ResultSource
    public Object create(x_2 it) {
        // Kinds 1 and 2 choose their own registrar function, and every other kind uses the third.
        // The registrar's components in order: the transport factory, then the legacy-backend and
        // backend ones.
        switch (this.kind) {
            case 1:
                // A new registrar is built on each call, and the chosen component's factory
                // receives the unwrapped argument.
                return new TransportRegistrar().getComponents().get(2).getFactory().create(it.unwrap());
            case 2:
                return new TransportRegistrar().getComponents().get(1).getFactory().create(it.unwrap());
            default:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(it.unwrap());
        }
    }

    @Override // app.rating.Cancellable
    public void cancel() {
    }

    @Override // insets.InsetsListener
    public Insets applyWindowInsets(View v, Insets windowInsets) {
        switch (this.kind) {
            case 0: {
                int i = InterstitialNativeAdActivity.defaultFlag;
                // Kind 0 replaces all padding: top becomes the mask-1 top inset and left, right
                // and bottom become zero. The insets are returned unchanged.
                v.setPadding(0, windowInsets.impl.getInsets(1).top, 0, 0);
                return windowInsets;
            }
            default:
                return TemplateFullscreenActivity.applyWindowInsets(v, windowInsets);
        }
    }
}
