/*
 * Delivers a fixed value once: run emits the value and then completes. done is set by whichever of
 * run and dispose comes first, so at most one delivery happens.
 */
package operators;

import disposables.Disposable;
import reactive.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/** Delivers one value and completion to an observer when run, unless disposed first. */
public final class ScalarDisposable implements Disposable, Runnable {
    private final Object value;
    private final Observer observer;
    private final AtomicBoolean done = new AtomicBoolean();

    public ScalarDisposable(Object value, Observer observer) {
        this.value = value;
        this.observer = observer;
    }

    @Override
    public void run() {
        // compareAndSet lets only the first run call deliver, even when calls race. After dispose,
        // run does nothing.
        if (done.compareAndSet(false, true)) {
            observer.onNext(value);
            observer.onComplete();
        }
    }

    @Override
    public void dispose() {
        done.set(true);
    }

    @Override
    public boolean isDisposed() {
        return done.get();
    }
}
