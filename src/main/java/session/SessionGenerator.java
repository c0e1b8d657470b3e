package session;

/** Makes the ids of app sessions. */
public final class SessionGenerator {
}
