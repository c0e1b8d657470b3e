package kotlin.jvm.internal;

/**
 * kotlin.jvm.internal.PropertyReference1Impl under the short name the decompiled code extends,
 * with the name and signature first and the declaring class last.
 */
public class z_2 extends PropertyReference1Impl {

    public z_2(String name, String signature, int flags, Class owner) {
        super(owner, name, signature, flags);
    }
}
