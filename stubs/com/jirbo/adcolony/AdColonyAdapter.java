// Stand-in for the AdColony mediation adapter (not served here): holds the interstitial (b) and
// banner (d) its listeners hand it.
package com.jirbo.adcolony;

import com.google.android.gms.ads.mediation.MediationAdapter;

public final class AdColonyAdapter implements MediationAdapter {
    public Object b;
    public Object d;
}
