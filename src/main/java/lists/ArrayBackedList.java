/*
 * Exposes the first size slots of an array as a list without copying; ReadOnlyList.fromArray hands
 * out EMPTY for a count of zero.
 */
package lists;

/** A ReadOnlyList over the first size slots of an array. */
public final class ArrayBackedList extends ReadOnlyList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);

    public final Object[] array;
    private final int size;

    public ArrayBackedList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        // Bounds come from size, not array.length: with size 2 over a 5-slot array, get(3) throws.
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
