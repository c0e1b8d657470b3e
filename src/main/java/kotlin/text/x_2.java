package kotlin.text;

/**
 * kotlin.text.StringsKt (its JVM part) under the short names the decompiled code calls.
 */
public final class x_2 {

    private x_2() {
    }

    /** The chars from start to end as a String (concatToString). */
    public static String g(char[] chars, int start, int end) {
        return StringsKt.concatToString(chars, start, end);
    }

    /** Whether text ends with suffix (endsWith). */
    public static boolean i(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** text with every oldValue replaced by newValue (replace). */
    public static String o(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Whether text starts with prefix (startsWith). */
    public static boolean q(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
