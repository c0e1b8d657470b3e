package image.options;

import java.util.ArrayList;

/**
 * An entry of a circular doubly linked list of groups: the values stored under one key. A new
 * entry links to itself.
 */
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
