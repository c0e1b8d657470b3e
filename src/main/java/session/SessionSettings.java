package session;

/** The settings app sessions are tracked with. */
public final class SessionSettings {
}
