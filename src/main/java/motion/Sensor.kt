package motion

/** A fling's physics: the scroll friction and the physical coefficient (density-scaled gravity). */
class Sensor(@JvmField val kind: Int) {
    @JvmField
    var friction = 0f

    @JvmField
    var coefficient = 0f
}
