package impression;

/** An Open Measurement ad session whose impression is published once it has started. */
public final class ImpressionSession {
    public final Tracker tracker;
    public boolean impressionPublished;
    private boolean started;

    public ImpressionSession(String id) {
        this.tracker = new Tracker(id);
    }

    public boolean isValid() {
        return started;
    }

    public void start() {
        started = true;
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
