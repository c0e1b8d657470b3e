/*
 * A singleton IntSet built with 0 whose contains, size, nextSetBit and previousSetBit all forward
 * to IntSet.delegate. Java serialization writes SerializedIntSet in its place, and reading it from
 * a stream directly throws InvalidObjectException.
 */
package intset

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

internal object EmptyIntSet: IntSet(0), Serializable{

    override fun contains(element: Int) = IntSet.delegate.contains(element)

    override val size: Int
        get() = IntSet.delegate.size

    override fun nextSetBit(fromIndex: Int) = IntSet.delegate.nextSetBit(fromIndex)
    override fun previousSetBit(fromIndex: Int) = IntSet.delegate.previousSetBit(fromIndex)

    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any = SerializedIntSet
}
