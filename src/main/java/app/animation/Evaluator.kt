package app.animation

/**
 * Runs an animation between points: whether it never ends (isNot), how long it takes in nanos
 * (measureDelta), its value and velocity at a play time (interpolate, interpolateNext) and its
 * velocity at the end (blend). Arguments are the start, the target and the start velocity.
 */
interface Evaluator<V> {
    fun isNot(): Boolean

    fun measureDelta(aFactor: V, bFactor: V, cFactor: V): Long

    fun interpolate(delta: Long, aFactor: V, bFactor: V, cFactor: V): V

    fun interpolateNext(delta: Long, aFactor: V, bFactor: V, cFactor: V): V

    fun blend(aFactor: V, bFactor: V, cFactor: V): V
}
