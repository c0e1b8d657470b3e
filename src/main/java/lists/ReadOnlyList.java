package lists;

import java.util.AbstractList;
import java.util.Collections;

/** An immutable list; equals and hashCode follow java.util.List. */
public abstract class ReadOnlyList extends AbstractList<Object> {
    /** The cursor of an empty list. */
    public static final ListCursor EMPTY_CURSOR = new ListCursor(Collections.emptyList(), 0);

    /** The first count items of items as a list (the array is kept, not copied). */
    public static ReadOnlyList fromArray(int count, Object[] items) {
        return count == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(items, count);
    }
}
