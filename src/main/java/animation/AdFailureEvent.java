package animation;

import transport.TransportContext;
import transport.TransportStatusMapper;

/** Builder of a transport context (see eventstore.EventBuilderFactory.builder). */
public final class AdFailureEvent {
    public String backendName;
    public byte[] extras;
    public TransportStatusMapper priority;

    public AdFailureEvent setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    /** Backend name and priority are required; extras may stay null. */
    public TransportContext build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
        }
        return new TransportContext(backendName, extras, priority);
    }
}
