package analytics;

import android.util.Log;

import events.AnalyticsEvent;

/** [EventSink] that prints each event to the debug log (Android `Log.d`). */
public final class ConsoleEventSink implements EventSink {
    @Override
    public final void send(AnalyticsEvent event) {
        // The event is rendered through its toString; a null event logs as "null".
        Log.d("ConsoleAnalyticsPlugin", "Received analytics event: " + event);
    }
}
