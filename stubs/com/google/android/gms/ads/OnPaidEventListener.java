// Stand-in for Google Mobile Ads (not served here): called when an ad earns; test ads earn nothing.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
