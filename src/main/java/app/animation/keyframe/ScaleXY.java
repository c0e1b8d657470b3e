package app.animation.keyframe;

/** Lottie's ScaleXY under the name the decompiled transform uses: a scale of 1 on both axes unless given. */
public class ScaleXY extends com.airbnb.lottie.value.ScaleXY {

    public ScaleXY() {
        super();
    }

    public ScaleXY(float sx, float sy) {
        super(sx, sy);
    }
}
