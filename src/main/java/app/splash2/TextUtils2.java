package app.splash2;

/**
 * Outlined StringBuilder steps shared by generated toString methods.
 */
public final class TextUtils2 {
    /**
     * Appends value and then c, and returns the builder's whole text.
     */
    public static String appendBooleanChar(StringBuilder builder, boolean value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * A builder holding prefix, value and suffix, for the caller to finish.
     */
    public static StringBuilder newBuilder(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
