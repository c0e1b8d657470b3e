package collection.arraymap;

/**
 * A set kept in one array, in the ArraySet layout: elements[0, size) hold the members.
 */
public final class CompactSet {
    public Object[] elements = new Object[0];
    public int size;

    /**
     * Removes the member at index, shifting the later ones down by one, and returns it.
     */
    public final Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        elements[size] = null;
        return removed;
    }
}
