package model;

import animation2.AnimatablePathProvider;

/**
 * A trim's model: whether it is hidden (paused), how it applies (source, a PipelineSource), and its
 * start, end and offset values (first, second, third), each building one keyframe animation.
 */
public final class PipelineConfig {
    public final boolean paused;
    public final Object source;
    public final AnimatablePathProvider first;
    public final Object second;
    public final Object third;

    public PipelineConfig(boolean paused, Object source, AnimatablePathProvider first, Object second, Object third) {
        this.paused = paused;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
