package analytics;

import events.AnalyticsEvent;

/** Receives analytics events. */
public interface EventSink {
    /**
     * Delivers a single analytics event.
     */
    void send(AnalyticsEvent event);
}
