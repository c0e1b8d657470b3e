package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A keyframe animation whose value between two keyframes comes from one of Lottie's own keyframe
 * animations. It lives in Lottie's package because the keyframe constructor and the per-keyframe
 * value of BaseKeyframeAnimation are package-private there.
 */
public class DelegatingKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    private final BaseKeyframeAnimation<K, A> values;

    public DelegatingKeyframeAnimation(List<? extends Keyframe<K>> keyframes, BaseKeyframeAnimation<K, A> values) {
        super(keyframes);
        this.values = values;
    }

    @Override
    A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValueAt(keyframe, keyframeProgress);
    }

    /** The value between two keyframes; public, so a subclass outside Lottie's package can give its own. */
    public A getValueAt(Keyframe<K> keyframe, float keyframeProgress) {
        return values.getValue(keyframe, keyframeProgress);
    }

    /** Lottie's package-private end of the keyframes' progress, public for subclasses outside the package. */
    @Override
    public float getEndProgress() {
        return super.getEndProgress();
    }

    /** Keyframes with separate x and y interpolators; only some of Lottie's kinds support them. */
    @Override
    protected A getValue(Keyframe<K> keyframe, float linearKeyframeProgress, float xKeyframeProgress, float yKeyframeProgress) {
        return values.getValue(keyframe, linearKeyframeProgress, xKeyframeProgress, yKeyframeProgress);
    }
}
