package kotlin.jvm.internal;

/**
 * Ref.FloatRef under its obfuscated name: a mutable float cell that a lambda captures, reads and
 * writes.
 */
public final class e0_2 {
    public float a;
}
