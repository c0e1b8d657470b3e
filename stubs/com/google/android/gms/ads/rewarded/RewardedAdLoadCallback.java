// Stand-in for Google Mobile Ads (not served here): the answer to a rewarded load; its callers
// take the loaded ad as an Object.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<Object> {
}
