package androidx.lifecycle

/**
 * A DefaultLifecycleObserver under its obfuscated name, with two callbacks of its own, g and h,
 * which the observer may override; the lifecycle itself calls the DefaultLifecycleObserver ones.
 */
interface e_2 : DefaultLifecycleObserver {
    fun g(owner: LifecycleOwner) {}

    fun h(owner: LifecycleOwner) {}
}
