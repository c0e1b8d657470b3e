package ads.result

import app.nativead2.AdScope
import app.util2.ActivityResultHolder

/** A failed native load of one unit. */
class AdLoadFailure(val adUnitName: String, val error: ActivityResultHolder?) : AdScope() {
    override fun toString(): String = "AdLoadFailure(adUnitName=$adUnitName, error=$error)"
}
