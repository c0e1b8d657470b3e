/*
 * Presents an ArrayMap's values as a live Collection: lookups, removals and clear act on the map,
 * and add and addAll throw. A value is found through the map's value index, which is negative when
 * absent. Removing a value deletes its whole key-value entry. Duplicate values are allowed, so
 * remove deletes only the entry at the index found.
 */
package collection.arraymap;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapValues implements Collection {
    public final ArrayMap map;

    public ArrayMapValues(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.__restricted$indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element with no matching value, and an empty argument returns true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        int iA = arrayMap.__restricted$indexOfValue(obj);
        if (iA >= 0) {
            arrayMap.removeAt(iA);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size();
        boolean zRemove = false;
        int i2 = 0;
        while (i2 < i) {
            if (collection.contains(arrayMap.valueAt(i2))) {
                arrayMap.removeAt(i2);
                // removeAt shifts later entries left, so the index steps back and the bound
                // shrinks, and the element moved into this slot is tested next. Example: for
                // values [a, b, c] with a removed, i2 becomes -1 and i becomes 2, and the loop
                // then tests b at slot 0.
                i2--;
                i--;
                zRemove = true;
            }
            i2++;
        }
        return zRemove;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size();
        boolean zRemove = false;
        int i2 = 0;
        while (i2 < i) {
            if (!collection.contains(arrayMap.valueAt(i2))) {
                arrayMap.removeAt(i2);
                i2--;
                // Same shift handling as removeAll, except that the entries dropped are those
                // whose value is not in the argument.
                i--;
                zRemove = true;
            }
            i2++;
        }
        return zRemove;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size();
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.valueAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size();
        if (objArr.length < i) {
            // An array that is too small is swapped for a new one of its component type, sized to
            // the value count. A larger one gets null just after the last value.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.valueAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
