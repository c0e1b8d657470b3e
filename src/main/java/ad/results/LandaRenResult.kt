package ad.results

import app.landaren.LandaRenAd

/**
 * Pairs a dual native ad with an optional class, as a Disposable.
 */
data class LandaRenResult(val landaRenAd: LandaRenAd, val adClazz: Class<out Any>?) : Disposable
