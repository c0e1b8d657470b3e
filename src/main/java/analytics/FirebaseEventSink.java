package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.AnalyticsEvent;

/**
 * [EventSink] backed by Firebase Analytics. The Firebase Analytics instance is supplied by the
 * caller.
 */
public final class FirebaseEventSink implements EventSink {

    /**
     * Kept as given; the constructor does not check it for null.
     */
    public final FirebaseAnalytics analytics;

    /**
     * @param analytics the Firebase Analytics instance to record onto.
     */
    public FirebaseEventSink(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void send(AnalyticsEvent event) {
        // The event is logged under its constant's name, without a params bundle.
        analytics.logEvent(event.name(), null);
    }
}
