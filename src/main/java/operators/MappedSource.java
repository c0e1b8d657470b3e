/*
 * Wraps each subscriber to source in an observer that passes every value through mapper before
 * handing it on. Terminal events go through only once: the first onError or onComplete sets done,
 * and any event after it is dropped. When mapper throws, the upstream is disposed and the stream
 * ends with that error instead of a value.
 */
package operators;

import disposables.Disposable;
import functions.Mapper;
import reactive.ObservableSource;
import reactive.Observer;

/** A source whose values pass through mapper; a throwing mapper ends the stream with its error. */
public final class MappedSource implements ObservableSource {
    public final ObservableSource source;
    public final Mapper mapper;
    public final int kind;

    public MappedSource(ObservableSource source, Mapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer observer) {
        source.subscribe(new Observer() {
            private Disposable upstream;
            // Becomes true on the first terminal event, including a mapper failure. After that,
            // onNext, onError and onComplete return without doing anything.
            private boolean done;

            @Override
            public void onSubscribe(Disposable disposable) {
                upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable error) {
                    containers.BaseContainer.throwIfFatal(error);
                    // The upstream is disposed before the error goes down so the source stops
                    // emitting. onError then sets done, so any value that still arrives is
                    // ignored.
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
