package androidx.compose.runtime;

/** Holds the composer's empty slot marker. */
public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
