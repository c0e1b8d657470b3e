/*
 * Walks an ArrayMap by index and returns itself from next() instead of a separate entry object.
 * entryValid gates every entry method: it turns true in next() and false in remove().
 */
package collection.arraymap;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates the entries of a live ArrayMap. The iterator is itself the entry: after next() its key,
 * value and setValue refer to the mapping at the current index.
 */
final class EntryIterator implements Iterator, Map.Entry {
    private final ArrayMap map;
    private int end;
    private int index = -1;
    private boolean entryValid;

    /**
     * end is the last index at creation. For example, size 3 gives end 2, and with index starting
     * at -1, next() succeeds three times.
     */
    EntryIterator(ArrayMap map) {
        this.map = map;
        this.end = map.size() - 1;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        index++;
        entryValid = true;
        return this;
    }

    @Override
    public void remove() {
        if (!entryValid) throw new IllegalStateException();
        // Stepping index and end back by one keeps the walk in place. Removing index 1 of three
        // moves the old third mapping to index 1, which the next call to next() reaches.
        map.removeAt(index);
        index--;
        end--;
        entryValid = false;
    }

    @Override
    public Object getKey() {
        if (!entryValid) throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        return map.keyAt(index);
    }

    @Override
    public Object getValue() {
        if (!entryValid) throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        return map.valueAt(index);
    }

    @Override
    public Object setValue(Object value) {
        if (!entryValid) throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        // Writes into the map at the current index and returns the value it replaced.
        return map.setValueAt(index, value);
    }

    @Override
    public boolean equals(Object o) {
        if (!entryValid) throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry e = (Map.Entry) o;
        return java.util.Objects.equals(e.getKey(), map.keyAt(index)) && java.util.Objects.equals(e.getValue(), map.valueAt(index));
    }

    @Override
    public int hashCode() {
        if (!entryValid) throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        Object key = map.keyAt(index);
        Object value = map.valueAt(index);
        // Key hash XOR value hash, with null counted as 0, as Map.Entry specifies, so it matches
        // other equal entries.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // Goes through getKey and getValue, so it also throws when no entry is current.
        return getKey() + "=" + getValue();
    }
}
