package app.locks;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.sync.LockToken;
import app.util2.ActivityResultHolder;

/**
 * Holds the in-process lock registered for a key. All instances created with
 * the same key share one {@link ReentrantLock}; the registry is never pruned.
 */
public final class NamedLock {
    public static final LockToken mapLock = new LockToken(22);
    public static final LinkedHashMap locksByKey = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final ActivityResultHolder ledger;

    public NamedLock(String key, boolean createLedger) {
        ReentrantLock keyLock;
        // Lookup and insert share one critical section on mapLock, so two threads asking for the
        // same new key always end up holding the same ReentrantLock.
        synchronized (mapLock) {
            Object existing = locksByKey.get(key);
            if (existing == null) {
                existing = new ReentrantLock();
                locksByKey.put(key, existing);
            }
            keyLock = (ReentrantLock) existing;
        }
        lock = keyLock;
        ledger = createLedger ? new ActivityResultHolder(key, 13) : null;
    }
}
