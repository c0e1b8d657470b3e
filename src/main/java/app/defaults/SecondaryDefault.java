package app.defaults;

/** The one value LazyProvider yields for a kind it has no case for. */
public final class SecondaryDefault {
    public static final SecondaryDefault VALUE = new SecondaryDefault();

    private SecondaryDefault() {
    }
}
