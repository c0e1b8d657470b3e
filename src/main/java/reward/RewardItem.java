package reward;

/** The reward the ad SDK granted: its name and amount. */
public class RewardItem implements com.google.android.gms.ads.rewarded.RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getAmount() {
        return amount;
    }
}
