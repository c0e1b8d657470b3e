package dp;

/** Shared function objects. */
public final class f_2 {
    /** An action that does nothing. */
    public static final ug.f_2 b = () -> {
    };

    private f_2() {
    }
}
