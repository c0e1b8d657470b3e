package ad.views

/** Switches of the ad SDK. */
object Globals {
    /** Accept a downloaded controller without checking its SHA1. */
    @JvmField
    var skipChecksum = false
}
