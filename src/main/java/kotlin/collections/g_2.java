package kotlin.collections;

/**
 * kotlin.collections.AbstractList under the short name the decompiled code extends; the int
 * argument of its constructor carries nothing.
 */
public abstract class g_2<E> extends AbstractList<E> {

    public static final c_2 Companion = new c_2();

    protected g_2(int unused) {
        super();
    }
}
