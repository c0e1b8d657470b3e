/*
 * Walks a live ArrayMap's keys or values, or a CompactSet's elements, by index, and removes
 * through the backing container. The element count is captured when the iterator is built. hasNext
 * compares the position against that snapshot, and only this iterator's own remove adjusts it.
 * next reads the slot at the current index and arms canRemove, and remove disarms it after one
 * use.
 */
package collection.arraymap;

import androidx.collection.ArrayMap;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayMapIterator implements Iterator, KMappedMarker {
    public int index;
    public boolean canRemove;
    public int size;
    // 0 iterates keys, 1 values, 2 the elements of a CompactSet.
    public int interface_kind;
    public Object interface_target;

    public ArrayMapIterator(CompactSet set) {
        this(set.size);
        this.interface_kind = 2;
        this.interface_target = set;
    }

    public ArrayMapIterator(int size) {
        this.size = size;
    }

    public ArrayMapIterator(ArrayMap arrayMap, int n) {
        this(arrayMap.size());
        this.interface_kind = n;
        switch (n) {
            case 1:
                this.interface_target = arrayMap;
                return;
            default:
                this.interface_target = arrayMap;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        int n = this.index;
        Object objF = null;
        switch (this.interface_kind) {
            case 0:
                objF = ((ArrayMap) this.interface_target).keyAt(n);
                break;
            case 1:
                objF = ((ArrayMap) this.interface_target).valueAt(n);
                break;
            default:
                objF = ((CompactSet) this.interface_target).elements[n];
                break;
        }
        this.index++;
        this.canRemove = true;
        return objF;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Removing shifts later slots left, so the index moves back onto the slot just read.
            // Example: with size 3, two next calls leave index 2; remove then deletes slot 1, the
            // index becomes 1 and size 2, and the next call reads the old third element.
            int n = this.index - 1;
            this.index = n;
            switch (this.interface_kind) {
                case 0:
                    ((ArrayMap) this.interface_target).removeAt(n);
                    break;
                case 1:
                    ((ArrayMap) this.interface_target).removeAt(n);
                    break;
                default:
                    ((CompactSet) this.interface_target).removeAt(n);
                    break;
            }
            // Keeps hasNext in step with the shrunken container.
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }
}
