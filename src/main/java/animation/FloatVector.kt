package animation

/** An animation vector by its components: how many there are, and each one's value. */
interface FloatVector {
    fun size(): Int
    fun get(index: Int): Float
}
