package ad.views

/** A module of the ad SDK's message dispatcher; [r] is called when every module is called in turn. */
fun interface p0_2 {
    fun r()
}
