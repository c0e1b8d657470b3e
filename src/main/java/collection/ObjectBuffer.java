package collection;

import java.util.Arrays;

/** A growable list of objects: content holds the elements at 0 until size. */
public final class ObjectBuffer {
    public Object[] content;
    public int size;

    public ObjectBuffer(int initialCapacity) {
        this.content = initialCapacity == 0 ? EmptyArrays.EMPTY : new Object[initialCapacity];
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 3 / 2, size + 1));
        }
        content[size++] = element;
        return true;
    }

    /** Drops every element; the capacity is kept. */
    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
