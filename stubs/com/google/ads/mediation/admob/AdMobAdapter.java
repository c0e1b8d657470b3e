// Stand-in for the AdMob mediation adapter (not served here): the key under which a request's
// AdMob network extras are kept.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
