package mediation;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/** A rewarded ad the mediation adapter is showing for one zone, with the callback it reports to. */
public class RewardEntry {
    public final String zoneId;
    public MediationRewardedAdCallback callback;

    public RewardEntry(String zoneId, MediationRewardedAdCallback callback) {
        this.zoneId = zoneId;
        this.callback = callback;
    }
}
