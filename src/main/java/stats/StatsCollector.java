package stats;

/** What a video player collects about its playback; the code reads nothing from it. */
public interface StatsCollector {
}
