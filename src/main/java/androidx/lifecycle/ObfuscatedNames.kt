package androidx.lifecycle

/** A LifecycleOwner under its obfuscated name. */
typealias c0_2 = LifecycleOwner

/** Lifecycle.State under its obfuscated name. */
typealias r_2 = Lifecycle.State

/** A ViewModel under its obfuscated name. */
typealias e1_2 = ViewModel

/** A ViewModelStoreOwner under its obfuscated name. */
typealias j1_2 = ViewModelStoreOwner
