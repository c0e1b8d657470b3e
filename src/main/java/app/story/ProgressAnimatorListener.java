/*
 * Reacts to the end of a segment's progress animation on a StoryProgressBar. On both branches, a
 * listener that is present gets its host's u() called when h is 0. Only before the last index, and
 * only with auto-advance on, is the bar then moved to c + 1, so the host sees the end of the
 * segment before the move. The cancel, repeat and start callbacks only reject a null animator.
 */
package app.story;

import android.animation.Animator;

import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity;
import com.elrino.firstopen.view.StoryProgressBar;

import net.ConsentCallback;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {

    public ProgressAnimatorListener(StoryProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void onAnimationCancel(Animator animator) {
        animator.getClass();
    }

    public void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    public void onAnimationStart(Animator animator) {
        animator.getClass();
    }

    public void onAnimationEnd(Animator animator) {
        animator.getClass();
        StoryProgressBar p = progressBar;
        // With a holding 3 entries, c of 0 or 1 takes the advancing branch, while c of 2 or more
        // takes this one.
        if (p.c >= p.a.size() - 1) {
            ProgressListener l = p.getListener();
            if (l != null) {
                // Assumes the listener is a ConsentCallback whose host is a LandaRenAdActivity.
                // Any other type throws ClassCastException.
                LandaRenAdActivity s = (LandaRenAdActivity) ((ConsentCallback) l).host;
	            if (s.h == 0) {
		            s.u();
	            }
            }
            p.getListener();
        } else {
            ProgressListener l = p.getListener();
            if (l != null) {
                LandaRenAdActivity s = (LandaRenAdActivity) ((ConsentCallback) l).host;
	            if (s.h == 0) {
		            s.u();
	            }
            }
            if (p.getAutoAdvance()) p.a(p.c + 1);
        }
    }

    public final StoryProgressBar progressBar;
}
