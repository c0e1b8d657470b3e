package components;

import com.google.firebase.components.Qualified;

/** Keys of the Firebase component graph. */
public final class QualifiedKey {
    private QualifiedKey() {
    }

    /** The unqualified key of a type (Qualified.unqualified). */
    public static <T> Qualified<T> of(Class<T> type) {
        return Qualified.unqualified(type);
    }
}
