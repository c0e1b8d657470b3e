package androidx.coordinatorlayout.widget;

import java.util.Comparator;
import java.util.Map;

/**
 * The app's comparators, merged into one class; kind picks the order. Kinds 8 to 13 order the
 * entries of a replacement table by key length, longest first, so a longer phrase is replaced
 * before a shorter one inside it.
 */
public final class f_2 implements Comparator<Object> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return Integer.compare(((String) ((Map.Entry) b).getKey()).length(), ((String) ((Map.Entry) a).getKey()).length());
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
