package yo;

import java.util.Objects;

/** A backpressured stream; a(subscriber) subscribes, each operator says how in b. */
public abstract class e_2 {
    public final void a(xr.b_2 subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        b(subscriber);
    }

    public abstract void b(xr.b_2 subscriber);
}
