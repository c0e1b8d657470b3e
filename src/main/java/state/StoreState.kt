package state

/**
 * What a store holds in memory: nothing read yet, a failed read, a value at a version, or
 * closed for good. A newer state replaces an older one by version.
 */
sealed class StoreState(@JvmField val version: Int)

/** Nothing read yet. */
object UninitializedState : StoreState(-1)

/** The last read failed; the next state replaces it. */
class FailedState(@JvmField val error: Throwable, version: Int) : StoreState(version)

/** A value read or written at a version. */
open class VersionedState(@JvmField val value: Any?, version: Int) : StoreState(version)

/** The store is closed; no later state replaces this. */
class ClosedState(@JvmField val error: Throwable) : StoreState(Int.MAX_VALUE)
