/*
 * Holds a loaded native ad as a preload state value; equality and hash depend only on the wrapped
 * ad, so two states for one ad compare equal.
 */
package ads.preload

import ads.nativead.ApNativeAd

class ConsumeState(
    val ad: ApNativeAd
) : NorleVioEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumeState) return false

        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        return ad.hashCode()
    }

    override fun toString(): String {
        return "Consume(apNativeAd=$ad)"
    }
}
