package impression;

/** An Open Measurement ad session whose impression is published once it has started. */
public final class ImpressionSession {
    public final Tracker tracker;
    public boolean impressionPublished;
    private boolean started;
    /** Set once the session is finished; no event may be sent after that. */
    public boolean finished;
    /** Whether the impression is reported by native code (OM SDK's Owner.NATIVE). */
    public boolean nativeImpressionOwner = true;

    public ImpressionSession(String id) {
        this.tracker = new Tracker(id);
    }

    public boolean isValid() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void finish() {
        finished = true;
    }

    public static void assertSessionNotFinished(ImpressionSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void assertNotNativeImpression(ImpressionSession session) {
        if (!session.nativeImpressionOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    /** The session's tracker, known by the session id. */
    public static final class Tracker {
        private final String id;

        public Tracker(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
