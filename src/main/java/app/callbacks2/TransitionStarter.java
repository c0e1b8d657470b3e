/*
 * Starts a pending transition on a scene root at that root's next pre-draw pass. onPreDraw claims
 * the root from TransitionManager.pendingSceneRoots and adds the transition to the shared
 * running-transitions map. It captures values, resumes the root's earlier transitions and pairs
 * start and end values into two parallel lists. It then cancels or drops older animators on the
 * same window whose views it also has values for, creates animators, and either runs them or
 * readies them for a controller. If the root detaches first, onViewDetachedFromWindow undoes the
 * pending state instead, and either callback removes both listeners.
 */
package app.callbacks2;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import collection.arraymap.LongKeyedArray;

import com.google.firebase.messaging.r_2;

import java.util.ArrayList;

/**
 * Registered on sceneRoot as both a pre-draw and an attach-state listener. Both callbacks read the
 * two public fields directly, so those fields must be set before either listener is added.
 */
public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Root view whose draw and detach callbacks drive this starter, and the key into
     * pendingSceneRoots and the running-transitions map.
     */
    public ViewGroup sceneRoot;

    /**
     * Transition to start at the next pre-draw. onPreDraw fills its value lists, then either runs
     * its animators or hands them to its controller.
     */
    public Transition transition;

    @Override
    public final boolean onPreDraw() {
        Transition transition = this.transition;
        final ViewGroup sceneRoot = this.sceneRoot;
        // Both listeners come off before anything else, so later frames and a later detach no
        // longer call into this starter, whichever way this method returns.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, nothing is started; returning true still lets the
        // frame draw.
        if (!TransitionManager.pendingSceneRoots.remove(sceneRoot)) {
            return true;
        }
        final ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList oldTransitions = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList previousTransitions = null;
        // The root's list is created on first use and stored in the shared map, so later
        // transitions on the same root find it.
        if (oldTransitions == null) {
            oldTransitions = new ArrayList();
            runningTransitions.put(sceneRoot, oldTransitions);
        } else if (oldTransitions.size() > 0) {
            // The snapshot is taken before the new transition is added, so only the transitions
            // that were already running get resumed below.
            previousTransitions = new ArrayList(oldTransitions);
        }
        oldTransitions.add(transition);
        transition.addListener(new TransitionEndListener(this, runningTransitions));
        // Values are captured before the earlier transitions are resumed.
        transition.captureValues(sceneRoot, false);
        if (previousTransitions != null) {
            int size = previousTransitions.size();
            for (int index = 0; index < size; index++) {
                ((Transition) previousTransitions.get(index)).resume(sceneRoot);
            }
        }
        // Index i of startValuesList and endValuesList always describes one pairing: every add
        // below puts an entry on both lists, with null on the side that has no match.
        transition.startValuesList = new ArrayList();
        transition.endValuesList = new ArrayList();
        final r_2 startSet = transition.startValuesMaps;
        r_2 endSet = transition.endValuesMaps;
        // These copies are what the matching consumes. Each pair removes its views, so whatever is
        // left afterwards is unmatched, and the transition's own maps stay untouched.
        final SimpleArrayMap startValues = new ArrayMap((ArrayMap) startSet.a);
        SimpleArrayMap endValues = new ArrayMap((ArrayMap) endSet.a);
        // Pairs start and end values by view instance (1), by key (2), by id (3) or by item id (4).
        int i = 0;
        while (true) {
            // Passes run in matchOrder order, and earlier passes claim views first. For example,
            // with {3, 1}, a view paired by id is no longer available to the instance pass.
            int[] matchOrders = transition.matchOrder;
            if (i >= matchOrders.length) {
                break;
            }
            int matchOrder = matchOrders[i];
            if (matchOrder != 1) {
                if (matchOrder != 2) {
                    if (matchOrder != 3) {
                        if (matchOrder == 4) {
                            // A pair forms only when both views are valid targets and both still
                            // have unclaimed values in the copies.
                            final LongKeyedArray startItemIds = (LongKeyedArray) startSet.c;
                            final LongKeyedArray endItemIds = (LongKeyedArray) endSet.c;
                            final int numStartIds = startItemIds.size();
                            for (int j = 0; j < numStartIds; ++j) {
                                final View startView = (View) startItemIds.valueAt(j);
                                if (startView != null && transition.isValidTarget(startView)) {
                                    final View endView = (View) endItemIds.get(startItemIds.keyAt(j));
                                    if (endView != null && transition.isValidTarget(endView)) {
                                        final TransitionValues startValue = (TransitionValues) startValues.get(startView);
                                        final TransitionValues endValue = (TransitionValues) endValues.get(endView);
                                        if (startValue != null && endValue != null) {
                                            transition.startValuesList.add(startValue);
                                            transition.endValuesList.add(endValue);
                                            startValues.remove(startView);
                                            endValues.remove(endView);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Same pairing shape as the item-id pass, but looked up through the
                        // SparseArray held by each set.
                        final SparseArray startIds = (SparseArray) startSet.b;
                        final SparseArray endIds = (SparseArray) endSet.b;
                        final int numStartIds = startIds.size();
                        for (int j = 0; j < numStartIds; ++j) {
                            final View startView = (View) startIds.valueAt(j);
                            if (startView != null && transition.isValidTarget(startView)) {
                                final View endView = (View) endIds.get(startIds.keyAt(j));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    final TransitionValues startValue = (TransitionValues) startValues.get(startView);
                                    final TransitionValues endValue = (TransitionValues) endValues.get(endView);
                                    if (startValue != null && endValue != null) {
                                        transition.startValuesList.add(startValue);
                                        transition.endValuesList.add(endValue);
                                        startValues.remove(startView);
                                        endValues.remove(endView);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Same pairing shape again, looked up through the ArrayMap held by each set.
                    final SimpleArrayMap startItemValues = (ArrayMap) startSet.d;
                    final SimpleArrayMap endItemValues = (ArrayMap) endSet.d;
                    final int numStartValues = startItemValues.c;
                    for (int j = 0; j < numStartValues; ++j) {
                        final View startView = (View) startItemValues.valueAt(j);
                        if (startView != null && transition.isValidTarget(startView)) {
                            final View endView = (View) endItemValues.get(startItemValues.keyAt(j));
                            if (endView != null && transition.isValidTarget(endView)) {
                                final TransitionValues startValue = (TransitionValues) startValues.get(startView);
                                final TransitionValues endValue = (TransitionValues) endValues.get(endView);
                                if (startValue != null && endValue != null) {
                                    transition.startValuesList.add(startValue);
                                    transition.endValuesList.add(endValue);
                                    startValues.remove(startView);
                                    endValues.remove(endView);
                                }
                            }
                        }
                    }
                }
            } else {
                // Walks backwards because removeAt(j) shifts later entries. With three start
                // views, removing index 2 and then index 0 leaves index 1 in place for the next
                // step.
                for (int j = startValues.c - 1; j >= 0; --j) {
                    final View view = (View) startValues.keyAt(j);
                    if (view != null && transition.isValidTarget(view)) {
                        // The end entry is removed before its view is checked. If that check
                        // fails, the start entry stays behind for the unmatched pass.
                        final TransitionValues endValue = (TransitionValues) endValues.remove(view);
                        if (endValue != null && transition.isValidTarget(endValue.view)) {
                            final TransitionValues startValue = (TransitionValues) startValues.removeAt(j);
                            transition.startValuesList.add(startValue);
                            transition.endValuesList.add(endValue);
                        }
                    }
                }
            }
            ++i;
        }
        // Leftovers pair with null. For example, with start {A, B}, end {B, C} and instance
        // matching, B pairs, A yields (A, null) here and C yields (null, C) in the next loop.
        for (int k = 0; k < startValues.c; ++k) {
            final TransitionValues values = (TransitionValues) startValues.valueAt(k);
            if (transition.isValidTarget(values.view)) {
                transition.startValuesList.add(values);
                transition.endValuesList.add(null);
            }
        }
        for (int k = 0; k < endValues.c; ++k) {
            final TransitionValues values = (TransitionValues) endValues.valueAt(k);
            if (transition.isValidTarget(values.view)) {
                transition.endValuesList.add(values);
                transition.startValuesList.add(null);
            }
        }
        // Scans the global animator registry from the end, since entries may be removed during the
        // walk. Only animators in this root's window are considered.
        final SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        final int numOldAnims = runningAnimators.c;
        final WindowId windowId = sceneRoot.getWindowId();
        for (int l = numOldAnims - 1; l >= 0; --l) {
            final Animator anim = (Animator) runningAnimators.keyAt(l);
            if (anim != null) {
                final AnimationInfo info = (AnimationInfo) runningAnimators.get(anim);
                if (info != null) {
                    final Transition oldTransition = info.transition;
                    final View oldView = info.view;
                    if (oldView != null && windowId.equals(info.windowId)) {
                        final TransitionValues oldValues = info.values;
                        TransitionValues currentValues = transition.getTransitionValues(oldView, true);
                        TransitionValues newValues = transition.getMatchedTransitionValues(oldView, true);
                        // When neither lookup finds the view, its values are read straight from
                        // the transition's captured end map.
                        if (currentValues == null && newValues == null) {
                            newValues = (TransitionValues) ((ArrayMap) transition.endValuesMaps.a).get(oldView);
                        }
                        // An old animator is touched only when this transition has values for its
                        // view and the old transition reports a change between its stored values
                        // and the new ones.
                        if ((currentValues != null || newValues != null) && oldTransition.isTransitionRequired(oldValues, newValues)) {
                            Transition root = oldTransition.getRootTransition();
                            final ArrayList oldListeners = oldTransition.currentAnimators;
                            // When the old root transition has a controller, the animator is
                            // cancelled and unregistered at once. If it was the old transition's
                            // last animator, CANCEL is sent, then END, which is sent only if it
                            // has not been sent before.
                            if (root.controller != null) {
                                anim.cancel();
                                oldListeners.remove(anim);
                                runningAnimators.remove(anim);
                                if (oldListeners.size() == 0) {
                                    oldTransition.notifyListeners(oldTransition, TransitionState.CANCEL, false);
                                    if (!oldTransition.ended) {
                                        oldTransition.ended = true;
                                        oldTransition.notifyListeners(oldTransition, TransitionState.END, false);
                                    }
                                }
                            } else if (!anim.isRunning() && !anim.isStarted()) {
                                runningAnimators.remove(anim);
                            } else {
                                anim.cancel();
                            }
                        }
                    }
                }
            }
        }
        // Animators are built from the full value maps plus the paired lists, so they see matched
        // and unmatched views alike.
        transition.createAnimators(sceneRoot, transition.startValuesMaps, transition.endValuesMaps, transition.startValuesList, transition.endValuesList);
        // With a controller, nothing runs here. On API 34 and later, the play time is set to 1 if
        // it is currently 0 and to 0 otherwise, recorded as lastPlayTime, and the controller is
        // marked ready. Below 34, only true is returned.
        if (transition.controller != null) {
            if (Build.VERSION.SDK_INT >= 34) {
                transition.prepareForSeek();
                NorleVioEvent files = transition.controller;
                final AnimatorHolder animator = files.animator;
                long playTime;
                if (animator.currentPlayTime == 0L) {
                    playTime = 1L;
                } else {
                    playTime = 0L;
                }
                animator.setPlayTime(playTime, files.lastPlayTime);
                files.lastPlayTime = playTime;
                transition.controller.ready = true;
            }
            return true;
        }
        // Without a controller, the created animators start now.
        transition.runAnimators();
        return true;
    }

    /**
     * Attaching needs no action; only a detach before the pre-draw changes anything.
     */
    @Override
    public final void onViewAttachedToWindow(final View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        // Detached before drawing: unregisters both listeners, drops the pending root, resumes the
        // transitions already running on it and clears captured values. onPreDraw then never
        // starts this transition.
        final View sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingSceneRoots.remove(sceneRoot);
        ArrayList transitions = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (transitions != null && transitions.size() > 0) {
            int size = transitions.size();
            for (int index = 0; index < size; index++) {
                ((Transition) transitions.get(index)).resume(sceneRoot);
            }
        }
        transition.clearValues(true);
    }

}
