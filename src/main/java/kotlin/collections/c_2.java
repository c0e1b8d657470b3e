package kotlin.collections;

/**
 * The companion of g_2 (AbstractList): its index check.
 */
public final class c_2 {

    /** Throws IndexOutOfBoundsException unless index is in 0 until size. */
    public static void b(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
