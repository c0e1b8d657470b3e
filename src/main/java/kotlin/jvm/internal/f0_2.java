package kotlin.jvm.internal;

/** kotlin.jvm.internal.Ref.IntRef under its obfuscated name: a shared, mutable int (a). */
public final class f0_2 {
    public int a;
}
