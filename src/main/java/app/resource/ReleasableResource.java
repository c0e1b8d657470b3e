/*
 * A volatile release flag; checkNotReleased throws IllegalStateException once released is true.
 */
package app.resource;

public final class ReleasableResource {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (!released) return;
        throw new IllegalStateException("Already released");
    }
}
