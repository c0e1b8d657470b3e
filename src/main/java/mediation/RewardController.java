package mediation;

import java.util.concurrent.ConcurrentHashMap;

/** The mediation adapter's rewarded ads, by zone id, so the SDK's reward reports reach them. */
public class RewardController {
    public static final ConcurrentHashMap<String, RewardEntry> entries = new ConcurrentHashMap<>();

    /** The rewarded ad of [zoneId], or null when none is showing. */
    public static RewardEntry find(String zoneId) {
        return zoneId == null ? null : entries.get(zoneId);
    }
}
