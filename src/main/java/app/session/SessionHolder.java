/*
 * Builds the SessionManager singleton on first use with double-checked locking on this holder's
 * monitor.
 */
package app.session;

public final class SessionHolder {

    public final SessionManager getInstance() {
        SessionManager local = SessionManager.instance;
        if (local == null) {
            synchronized (this) {
                // The instance is read again under the lock so that two threads that both saw null
                // create only one manager.
                SessionManager synced = SessionManager.instance;
                if (synced == null) {
                    synced = new SessionManager();
                    SessionManager.instance = synced;
                }
                return synced;
            }
        }
        return local;
    }
}
