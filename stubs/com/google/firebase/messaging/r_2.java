// Stand-in for a class the app parks in Firebase Messaging's package (not served here): a holder
// of up to four values a..d that its callers read and write, or, made from an
// app.animation.Animation, the animation run over points, handing on to Compose's vectorized spec.
package com.google.firebase.messaging;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

import app.animation.Animation;

public final class r_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    private final VectorizedFiniteAnimationSpec<AnimationVector> spec;

    public r_2() {
        spec = null;
    }

    public r_2(Animation animation) {
        spec = animation.vectorized();
    }

    /** The duration in nanos from start to target, given the start velocity. */
    public long b(AnimationVector start, AnimationVector target, AnimationVector startVelocity) {
        return spec.getDurationNanos(start, target, startVelocity);
    }

    /** The value at playTime nanos. */
    public AnimationVector c(long playTime, AnimationVector start, AnimationVector target, AnimationVector startVelocity) {
        return spec.getValueFromNanos(playTime, start, target, startVelocity);
    }

    /** The velocity at playTime nanos. */
    public AnimationVector d(long playTime, AnimationVector start, AnimationVector target, AnimationVector startVelocity) {
        return spec.getVelocityFromNanos(playTime, start, target, startVelocity);
    }

    /** The velocity at the end. */
    public AnimationVector k(AnimationVector start, AnimationVector target, AnimationVector startVelocity) {
        return spec.getEndVelocity(start, target, startVelocity);
    }
}
