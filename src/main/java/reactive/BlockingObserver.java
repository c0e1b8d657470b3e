package reactive;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

/**
 * Queues what a source sends (values, then an error or completion) for a thread that takes them
 * one by one; disposing it queues TERMINATED so a waiting taker wakes up.
 */
public final class BlockingObserver extends AtomicReference<Disposable> implements Observer, Disposable {
    /** Queued when the observer is disposed. */
    public static final Object TERMINATED = new Object();

    /** The held subscription once disposed. */
    public static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private static final Object COMPLETE = new Object();

    private static final class ErrorNotification {
        final Throwable error;

        ErrorNotification(Throwable error) {
            this.error = error;
        }
    }

    private final Queue<Object> queue;

    public BlockingObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        queue.offer(value);
    }

    @Override
    public void onError(Throwable error) {
        queue.offer(new ErrorNotification(error));
    }

    @Override
    public void onComplete() {
        queue.offer(COMPLETE);
    }

    @Override
    public void dispose() {
        Disposable current = getAndSet(DISPOSED);
        if (current != DISPOSED) {
            if (current != null) {
                current.dispose();
            }
            queue.offer(TERMINATED);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }

    /** Hands a queued item to the observer; true when it ended the stream (error or completion). */
    public static boolean acceptFull(Object item, Observer observer) {
        if (item == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (item instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) item).error);
            return true;
        }
        observer.onNext(item);
        return false;
    }
}
