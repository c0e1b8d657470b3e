/*
 * Holds an immutable list of at most 32 elements in one exactly sized array and answers reads
 * straight from it. Every change copies the array into a new instance, so these methods never
 * write to the array they were given. Growing past 32 elements hands the full array plus a fresh
 * 32-slot tail to VectorTrie, and bulk additions that would go over 32 go through a builder.
 * Results that become empty return the shared EMPTY instance.
 */
package app.wrapper

import immutable.PersistentList
import checks.IndexChecks
import immutable.PersistentCollection

@Suppress("UNCHECKED_CAST")
class PersistentVector<out E>(val elements: Array<Any?>) : AbstractPersistentVector<E>(),
    PersistentCollection<E> {

    /**
     * The array length is the size, so the array never holds spare slots.
     */
    override val size: Int
        get() = elements.size

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        return elements[index] as E
    }

    /**
     * Matches by equals and returns -1 when the element is absent, as Array.indexOf does.
     */
    override fun indexOf(element: @UnsafeVariance E): Int {
        return elements.indexOf(element)
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        return elements.lastIndexOf(element)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        // Position indexes allow size itself, so an iterator can start past the last element.
        IndexChecks.checkPositionIndex(index, size)
        return VectorIterator(elements, index, size)
    }

    override fun removeAt(index: Int): PersistentList<E> {
        IndexChecks.checkElementIndex(index, size)
        if (size == 1) {
            // Removing the only element returns the shared EMPTY instance instead of building an
            // empty array.
            return EMPTY as PersistentList<E>
        }
        val newSize = size - 1
        val elements = this.elements
        val newElements = elements.copyOf(newSize)
        // copyOf has already dropped the last slot, and this shifts everything after index one
        // place left: removing index 1 from [a,b,c,d] turns [a,b,c] into [a,c,d].
        elements.copyInto(newElements, index, index + 1, size)
        return PersistentVector(newElements)
    }

    /**
     * The array is copied only at the first match, and newSize restarts at that match's index so
     * later kept elements are packed over it: [a,b,c,d] with b matching writes c to slot 1 and d
     * to slot 2, giving [a,c,d].
     */
    override fun removeAll(predicate: (E) -> Boolean): PersistentList<E> {
        var newSize = size
        val oldSize = size
        val elements = this.elements
        var newElements = elements
        var changed = false
        for (index in 0 until oldSize) {
            val element = elements[index]
            if (predicate(element as E)) {
                if (!changed) {
                    newElements = elements.copyOf(elements.size)
                    changed = true
                    newSize = index
                }
            } else if (changed) {
                newElements[newSize] = element
                newSize++
            }
        }
        // Once a match occurs newSize stays below size, so equality means nothing matched and this
        // list is returned as is.
        if (newSize == size) {
            return this
        }
        if (newSize == 0) {
            return EMPTY as PersistentList<E>
        }
        return PersistentVector(newElements.copyOfRange(0, newSize))
    }

    override fun add(element: @UnsafeVariance E): PersistentList<E> {
        val oldSize = size
        val elements = this.elements
        return when {
            // Below 32 the array grows by one slot. A full 32-element array becomes a VectorTrie
            // with these elements, a new tail holding the added element in slot 0, size 33 and a
            // final 0.
            oldSize < 32 -> {
                val newElements = elements.copyOf(oldSize + 1)
                newElements[oldSize] = element
                PersistentVector(newElements)
            }
            else -> VectorTrie<E>(elements, arrayOfNulls<Any?>(32).also { it[0] = element }, oldSize + 1, 0)
        }
    }

    override fun add(index: Int, element: @UnsafeVariance E): PersistentList<E> {
        IndexChecks.checkPositionIndex(index, size)
        if (index == size) {
            return add(element)
        }
        val oldSize = size
        val elements = this.elements
        if (oldSize < 32) {
            val newElements = arrayOfNulls<Any?>(size + 1)
            elements.copyInto(newElements, endIndex = index)
            // The prefix before index is copied unchanged and the rest moves one slot right:
            // inserting x at 1 into [a,b,c] gives [a,x,b,c].
            elements.copyInto(newElements, index + 1, index, size)
            newElements[index] = element
            return PersistentVector(newElements)
        }
        // Here size is 32, and the copy keeps that length. Shifting right pushes the old last
        // element off the end, and it becomes the first entry of the new tail.
        val newElements = elements.copyOf(elements.size)
        elements.copyInto(newElements, index + 1, index, size - 1)
        newElements[index] = element
        val tail = arrayOfNulls<Any?>(32)
        tail[0] = elements[31]
        return VectorTrie<E>(newElements, tail, size + 1, 0)
    }

    override fun set(index: Int, element: @UnsafeVariance E): PersistentList<E> {
        IndexChecks.checkElementIndex(index, size)

        // A new array is made even when the element at index is already the same.
        val newElements = elements.copyOf(elements.size)
        newElements[index] = element
        return PersistentVector(newElements)
    }

    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> {
        // The combined size is taken from elements.size before iterating, so the collection's size
        // must match what its iterator yields.
        if (size + elements.size <= 32) {
            val newElements = this.elements.copyOf(size + elements.size)
            var index = size
            val iterator = elements.iterator()
            while (iterator.hasNext()) {
                newElements[index] = iterator.next()
                index++
            }
            return PersistentVector(newElements)
        }
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun builder(): PersistentVectorBuilder<@UnsafeVariance E> =
        PersistentVectorBuilder(this, null, elements, 0)

    companion object {
        // Shared zero-length instance, cast to any element type by removeAt and removeAll.
        @JvmField
        val EMPTY: PersistentVector<Any?> = PersistentVector(arrayOf())
    }

}
