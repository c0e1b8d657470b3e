/*
 * Presents an ArrayMap's keys as a live Set. Reads, removals and clear go straight to the map,
 * while add and addAll throw because a key cannot be added without a value. Keys are read by index
 * through keyAt, and iteration uses ArrayMapIterator in key mode.
 */
package collection.arraymap;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        // Delegates to the map's own containsAll, which tests each element as a key.
        return this.map.containsAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                ArrayMap arrayMap = this.map;
                int i = arrayMap.size();
                // Equal sizes plus every element of the other set being a key means both sets hold
                // the same members. A lookup that throws NullPointerException or
                // ClassCastException counts as not equal.
                if (i == set.size() && arrayMap.containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        for (int i2 = this.map.size() - 1; i2 >= 0; i2--) {
            Object objF = this.map.keyAt(i2);
            // Summing key hashes, with null counting as 0, follows the Set contract, so equal sets
            // hash alike whatever their order.
            i += objF == null ? 0 : objF.hashCode();
        }
        return i;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapIterator(this.map, 0);
    }

    @Override
    public boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        // A negative index means the key is absent.
        int iD = arrayMap.indexOfKey(obj);
        if (iD >= 0) {
            arrayMap.removeAt(iD);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return this.map.retainAll(collection);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Object[] toArray() {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size();
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }

    @Override
    public Object[] toArray(Object[] tArr) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size();
        if (tArr.length < i) {
            // An array that is too small is replaced by a new one of the same component type and
            // exact size.
            tArr = (Object[]) Array.newInstance(tArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            tArr[i2] = arrayMap.keyAt(i2);
        }
        if (tArr.length > i) {
            // When the array is larger, the slot after the last key is set to null. With 3 keys in
            // a length 5 array, index 3 becomes null and index 4 is left untouched.
            tArr[i] = null;
        }
        return tArr;
    }
}
