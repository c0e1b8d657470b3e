package kotlin.jvm.internal;

/** Kotlin's ClassReference under its obfuscated name; c() is the simple name. */
public final class i_2 {
    private final ClassReference reference;

    public i_2(Class<?> jClass) {
        this.reference = new ClassReference(jClass);
    }

    public String c() {
        return reference.getSimpleName();
    }

    /** isInstance: whether value is an instance of the class. */
    public boolean e(Object value) {
        return reference.isInstance(value);
    }

    /** The qualified name. */
    public String b() {
        return reference.getQualifiedName();
    }
}
