package kotlin.jvm.internal;

/**
 * Ref.ObjectRef under its obfuscated name: a mutable cell that a lambda captures, reads and
 * writes. The int the obfuscated constructor takes is not read.
 */
public final class h0_2 {
    public Object a;

    public h0_2(int unused) {
    }
}
