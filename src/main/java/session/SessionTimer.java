package session;

/** Times the app's sessions. */
public final class SessionTimer {
}
