package app.sync;

/**
 * A plain object whose monitor guards one shared structure (NamedLock's key registry); id names
 * which lock it is.
 */
public final class LockToken {
    public final int id;

    public LockToken(int id) {
        this.id = id;
    }
}
