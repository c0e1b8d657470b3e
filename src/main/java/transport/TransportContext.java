package transport;

/** A backend to send events to, with the priority and extras events are sent under. */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final TransportStatusMapper priority;

    public TransportContext(String backendName, byte[] extras, TransportStatusMapper priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
