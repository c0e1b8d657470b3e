package session;

/** The registry of open OM SDK ad sessions. */
public final class OmidSessionRegistry {
}
