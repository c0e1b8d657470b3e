package ad.views;

/** The Open Measurement video events of one ad session, by session id. */
public class OmidMediaEvents {
    public final String sessionId;

    public OmidMediaEvents(String sessionId) {
        this.sessionId = sessionId;
    }
}
