package scroll

import kotlin.math.max

/**
 * One wheel scroll: [value] packs the x offset's float bits in the high 32 bits and y's in the
 * low 32, [timeMillis] is when it came (uptime), and [immediate] asks for no animation.
 */
class ScrollDelta(val value: Long, val timeMillis: Long, val immediate: Boolean) {

    /** Both scrolls as one: offsets added, the later time, immediate if either was. */
    operator fun plus(other: ScrollDelta): ScrollDelta {
        val x = Float.fromBits((value shr 32).toInt()) + Float.fromBits((other.value shr 32).toInt())
        val y = Float.fromBits(value.toInt()) + Float.fromBits(other.value.toInt())
        return ScrollDelta(ScrollDeltas.pack(x, y), max(timeMillis, other.timeMillis), immediate || other.immediate)
    }
}
