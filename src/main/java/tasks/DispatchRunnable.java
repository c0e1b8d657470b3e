package tasks;

import ads.callback.OnboardingAutoNext;

/** A posted task whose work is fixed by kind. Kind 5: the onboarding auto-next moves to the next page. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                // cancelJob advances the page only the first time.
                ((OnboardingAutoNext) target).cancelJob();
                return;
            default:
                throw new IllegalStateException("DispatchRunnable has no task of kind " + kind);
        }
    }
}
