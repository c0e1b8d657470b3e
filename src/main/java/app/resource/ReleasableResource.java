package app.resource;

public final class ReleasableResource {

    /**
     * Volatile so a release on one thread is seen by checkNotReleased elsewhere.
     */
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!released) return;
        okio.a_2.v("Already released");
    }
}
