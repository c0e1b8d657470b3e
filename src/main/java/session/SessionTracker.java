package session;

/** Tracks app sessions: their ids from generator, their times from timer. */
public final class SessionTracker {
    public final SessionGenerator generator;
    public final SessionTimer timer;

    public SessionTracker(SessionGenerator generator, SessionTimer timer) {
        this.generator = generator;
        this.timer = timer;
    }
}
