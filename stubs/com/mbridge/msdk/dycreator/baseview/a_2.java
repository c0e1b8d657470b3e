// Stand-in for a class the app parks in Mintegral's package (not served here): the string
// joins its callers use, and B, which logs a value under a tag.
package com.mbridge.msdk.dycreator.baseview;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static String A(String prefix, Object value) {
        return prefix + value;
    }

    /** Logs label + value under tag. */
    public static void B(int value, String label, String tag) {
        Log.d(tag, label + value);
    }

    public static String f(int value, String suffix) {
        return value + suffix;
    }

    public static String g(long value, String prefix) {
        return prefix + value;
    }

    public static String h(String prefix, Object value) {
        return prefix + value;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String m(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String n(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static StringBuilder p(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void y(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
