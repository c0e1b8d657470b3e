package vector;

import java.util.Arrays;

/** A growable array of items: items[0 until size] are live, in the order added. */
public final class ItemQueue {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }
}
