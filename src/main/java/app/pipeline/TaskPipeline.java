/*
 * Builds three keyframe animations from a PipelineConfig, hands each to an AnimationConsumer and
 * listens to all of them, so a change in any one is relayed through onChanged to every listener
 * added with addListener. The paused flag and source are copied from the config once in the
 * constructor and are final afterwards.
 */
package app.pipeline;

import animation.AnimationListener;
import animation.ListKeyframeAnimation;
import animation2.AnimatablePathProvider;
import java.util.ArrayList;
import java.util.List;
import model.PipelineConfig;
import model.PipelineSource;
import layers.AnimationConsumer;

public final class TaskPipeline implements TaskListener, AnimationListener {
    public final ArrayList listeners = new ArrayList();
    public final boolean paused;
    public final PipelineSource source;
    public final ListKeyframeAnimation first;
    public final ListKeyframeAnimation second;
    public final ListKeyframeAnimation third;

    /**
     * The first animation comes straight from config.first, while second and third are cast to
     * AnimatablePathProvider, so another type there throws ClassCastException before any animation
     * is registered with the consumer.
     */
    public TaskPipeline(AnimationConsumer consumer, PipelineConfig config) {
        this.paused = config.paused;
        this.source = (PipelineSource) config.source;
        this.first = config.first.create();
        this.second = ((AnimatablePathProvider) config.second).create();
        this.third = ((AnimatablePathProvider) config.third).create();
        consumer.addAnimation(this.first);
        consumer.addAnimation(this.second);
        consumer.addAnimation(this.third);
        this.first.addListener(this);
        this.second.addListener(this);
        this.third.addListener(this);
    }

    /**
     * Listeners are appended with no duplicate check, so one added twice is notified twice per
     * change.
     */
    public final void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    // Passes the change on to every registered listener.
    @Override // animation.AnimationListener
    public final void onChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            // Size is read again on every pass, so a listener appended during dispatch is also
            // notified in the same pass.
            if (i >= arrayList.size()) {
                return;
            }
            ((AnimationListener) arrayList.get(i)).onChanged();
            i++;
        }
    }

    @Override // app.pipeline.TaskListener
    public final void setLists(List list, List otherList) {
    }
}
