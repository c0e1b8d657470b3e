// Stand-in for the Vungle ads SDK (not served here): an ad, under the obfuscated name its
// listeners receive; the stand-in serves no Vungle ads.
package com.vungle.ads;

public class v_2 {
    public final String placementId;

    public v_2(String placementId) {
        this.placementId = placementId;
    }
}
