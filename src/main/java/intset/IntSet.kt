package intset

import java.util.BitSet

/**
 * A set of non-negative ints answered through bit queries. capacity is the number of bits the
 * set was made for.
 */
abstract class IntSet(val capacity: Int) {
    abstract fun contains(element: Int): Boolean

    abstract val size: Int

    /** The first member at or after fromIndex, or -1. */
    abstract fun nextSetBit(fromIndex: Int): Int

    /** The last member at or before fromIndex, or -1. */
    abstract fun previousSetBit(fromIndex: Int): Int

    companion object {
        /** The storage of the empty set: a bit set with no bit set. */
        @JvmField
        val delegate: IntSet = BitSetIntSet(BitSet(0))
    }
}

/** An IntSet read from a BitSet. */
internal class BitSetIntSet(private val bits: BitSet) : IntSet(bits.size()) {
    override fun contains(element: Int) = element >= 0 && bits.get(element)

    override val size: Int
        get() = bits.cardinality()

    override fun nextSetBit(fromIndex: Int) = bits.nextSetBit(fromIndex)

    override fun previousSetBit(fromIndex: Int) = bits.previousSetBit(fromIndex)
}
