// Stand-in for the Adjust attribution SDK (not served here): where an install came from.
package com.adjust.sdk;

public final class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String costType;
    public String costCurrency;
    public String jsonResponse;
}
