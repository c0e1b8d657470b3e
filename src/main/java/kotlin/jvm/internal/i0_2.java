package kotlin.jvm.internal;

/** Reflection.getOrCreateKotlinClass under its obfuscated name. */
public final class i0_2 {
    private i0_2() {
    }

    public static i_2 a(Class<?> jClass) {
        return new i_2(jClass);
    }
}
