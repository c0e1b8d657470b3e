package ad.views;

/**
 * The ad SDK's Open Measurement session of one ad: its id and type, its state (2 once started),
 * and the ad web view and media events it measures.
 */
public class OmidSession {
    public final String sessionId;
    public final int sessionType;
    public int state;
    public OmidAdSessionConfig adView;
    public OmidMediaEvents mediaEvents;

    public OmidSession(String sessionId, int sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    /** Measures [view] from now on. */
    public void applyConfig(OmidAdSessionConfig view) {
        this.adView = view;
    }

    /** Reports the video events of the session through [events]. */
    public void applyMediaEvents(OmidMediaEvents events) {
        this.mediaEvents = events;
    }
}
