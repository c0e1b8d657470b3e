package eventstore;

import animation.AdFailureEvent;

import transport.TransportStatusMapper;

public final class EventBuilderFactory {
    private EventBuilderFactory() {
    }

    /** A new transport-context builder with the default priority. */
    public static AdFailureEvent builder() {
        AdFailureEvent builder = new AdFailureEvent();
        builder.priority = TransportStatusMapper.DEFAULT;
        return builder;
    }
}
