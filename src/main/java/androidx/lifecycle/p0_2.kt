package androidx.lifecycle

/** The process's lifecycle owner (ProcessLifecycleOwner) under its obfuscated name. */
class p0_2 private constructor() {
    /** The lifecycle of the whole process. */
    val f: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    companion object {
        @JvmField
        val i = p0_2()
    }
}

/** Lifecycle.addObserver under its obfuscated name. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
