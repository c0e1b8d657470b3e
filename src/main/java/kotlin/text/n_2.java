package kotlin.text;

/** Regex.Companion (its escape) under the short name the decompiled code calls. */
public final class n_2 {

    private n_2() {
    }

    /** literal as a pattern that matches it literally (Regex.escape). */
    public static String a(String literal) {
        return Regex.Companion.escape(literal);
    }
}
