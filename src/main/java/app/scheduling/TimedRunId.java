/*
 * Immutable pair of an integer run id and a millisecond timestamp.
 */
package app.scheduling;

public final class TimedRunId {
    public final int runId;
    public final long timestampMillis;

    public TimedRunId(int runId, long timestampMillis) {
        this.runId = runId;
        this.timestampMillis = timestampMillis;
    }
}
