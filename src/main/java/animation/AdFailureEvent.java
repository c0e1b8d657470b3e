package animation;

import transport.TransportContext;
import transport.TransportStatusMapper;

/** Builder of a transport context (see eventstore.EventBuilderFactory.builder). */
public final class AdFailureEvent {
    public String backendName;
    public byte[] extras;
    public TransportStatusMapper priority;

    /** Set only by the four-argument constructor: the app context, two helpers and a version. */
    public android.content.Context context;
    public Object first;
    public Object second;
    public int version;

    /** For videoads.NativeAdVideoBinder: the NativeAdController a video end reloads, and the media content now holding the video-end callback. */
    public Object controller;
    public Object mediaContent;

    public AdFailureEvent() {
    }

    /** Made anew by ObjectWrapper's provider (kind 2) each time it is asked. */
    public AdFailureEvent(android.content.Context context, Object first, Object second, int version) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.version = version;
    }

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
