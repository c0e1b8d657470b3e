package model;

import app.pipeline.DrawContent;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import layers.AnimationConsumer;

/** A parsed Lottie content model that builds its content for one layer; null when it draws nothing itself. */
public interface ContentFactory {
    DrawContent createAnimation(LottieDrawable drawable, LottieComposition composition, AnimationConsumer animationConsumer);
}
