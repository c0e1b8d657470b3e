package app.defaults;

/** The one value LazyProvider kind 28 yields. */
public final class PrimaryDefault {
    public static final PrimaryDefault VALUE = new PrimaryDefault();

    private PrimaryDefault() {
    }
}
