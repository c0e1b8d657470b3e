package app.constants;

public abstract class Defaults {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * callers read it at runtime.
     */
    public static final int ZERO;

    static {
        ZERO = 0x00;
        // Touches the class loader while the class is being initialised.
        Defaults.class.getClassLoader();
    }
}
