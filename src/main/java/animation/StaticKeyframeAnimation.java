/*
 * An animation with no keyframes whose value comes entirely from its value callback; the callback
 * receives the fixed value as both start and end, together with the stored progress.
 */
package animation;

import com.airbnb.lottie.value.Keyframe;
import app.util2.TaggedHolder;

import java.util.Collections;

public final class StaticKeyframeAnimation extends BaseKeyframeAnimation {
    public final Object value;

    public StaticKeyframeAnimation(Object value, TaggedHolder valueCallback) {
        super(Collections.EMPTY_LIST);
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public Object getValue() {
        // Reads valueCallback without a null check, so it relies on the callback passed to the
        // constructor.
        return valueCallback.getValueInternal(0f, 0f, value, value, progress, progress, progress);
    }

    @Override
    public Object getValueAt(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
