/*
 * Pair of AndroidView callbacks sharing one StateHolder: kind 0 is a view factory and any other
 * kind is an update step. The factory wraps the view built from the controller's configured layout
 * id in a FrameLayout. The update step looks for a ShimmerFrameLayout as that layout's first
 * child, gives the container and shimmer to the controller, and sets shimmer visibility only while
 * the lifecycle state is in range. If the first child is not a shimmer, the update step does
 * nothing.
 */
package app.compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.nativead2.NativeAdController;


import views.ViewCreator;

public final class ShimmerLambda implements Function1 {
    public final int kind;
    public final StateHolder ads;

    public ShimmerLambda(StateHolder ads, int kind) {
        this.kind = kind;
        this.ads = ads;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        StateHolder ads = this.ads;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) arg;
                    ViewGroup group = new FrameLayout(context);
                    // -1 is MATCH_PARENT, so the inner view fills the wrapper in both directions.
                    group.addView(ViewCreator.create(context, ads.state.getAdConfig().getLayoutId()), new FrameLayout.LayoutParams(-1, -1));
                    return group;
                }
            default:
                {
                    FrameLayout layout = (FrameLayout) arg;
                    View childAt = layout.getChildAt(0);
                    ShimmerFrameLayout shimmer;
                    if (childAt instanceof ShimmerFrameLayout) {
                        shimmer = (ShimmerFrameLayout) childAt;
                    } else {
                        shimmer = null;
                    }
                    // A missing shimmer or a null holder makes this a no-op that still returns
                    // Unit.
                    if (shimmer != null && ads != null) {
                        NativeAdController controller = ads.state;
                        controller.attachAdContainer(layout);
                        // Any Throwable from storing the shimmer, reading the lifecycle or setting
                        // visibility is caught and dropped; attachAdContainer runs before the try
                        // and is not covered.
                        try {
                            Result.Companion companion = Result.Companion;
                            controller.shimmerLayout = shimmer;
                            Lifecycle.State created = Lifecycle.State.CREATED;
                            Lifecycle.State resumed = Lifecycle.State.RESUMED;
                            Enum state = controller.lifecycleOwner.getLifecycle().getCurrentState();
                            // only bind while the owner is between CREATED and RESUMED
                            if (((Comparable) state).compareTo((Object) created) >= 0
                                    && ((Comparable) state).compareTo((Object) resumed) <= 0) {
                                // The boolean is true only when the controller can request an ad
                                // and no ad is loaded yet.
                                controller.setVisibilityFor(shimmer, controller.canRequestAd() && controller.loadedAd == null);
                            }
                            Unit result = Unit.INSTANCE;
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
