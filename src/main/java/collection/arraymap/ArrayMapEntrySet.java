/*
 * A live Set view of an ArrayMap's entries: size is read from the map on each call, and iteration
 * is handed to EntryIterator.
 */
package collection.arraymap;

import androidx.collection.ArrayMap;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArrayMapEntrySet extends AbstractSet {
    public final ArrayMap map;

    public ArrayMapEntrySet(ArrayMap arrayMap) {
        super();
        this.map = arrayMap;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
