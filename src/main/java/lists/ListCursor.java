/*
 * Iterates a list forward from a start position, reading list.size() on every check, so items
 * added or removed meanwhile change where it stops.
 */
package lists;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** A read-only forward cursor over a list, from a start position. */
public final class ListCursor implements Iterator<Object> {
    private final List<?> list;
    private int position;

    public ListCursor(List<?> list, int position) {
        this.list = list;
        // A start at or past the size gives a cursor with nothing to return.
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(position++);
    }
}
