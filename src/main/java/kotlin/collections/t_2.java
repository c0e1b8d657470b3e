package kotlin.collections;

/**
 * kotlin.collections.ArrayDeque under its obfuscated name, as the native preload queue uses it:
 * ads join at the end (addLast); n takes the oldest (removeFirstOrNull), t the newest
 * (removeLastOrNull), i is the size.
 */
public final class t_2<E> extends java.util.ArrayDeque<E> {

    /** The oldest element, removed, or null when empty. */
    public E n() {
        return pollFirst();
    }

    /** The newest element, removed, or null when empty. */
    public E t() {
        return pollLast();
    }

    public int i() {
        return size();
    }
}
