package state

import app.ads.bridge.MultiPurposeAdapter
import java.util.concurrent.atomic.AtomicInteger

/** A store a write goes to: the counter that versions its writes, and its in-memory state ([tracker]). */
interface ValueRepository {
    fun counter(): VersionCounter

    val tracker: MultiPurposeAdapter
}

/** Where a write puts the store's value (its file). */
interface ValueEmitter {
    suspend fun emit(value: Any?)
}

/** The version of a store's data: each write takes the next one. */
class VersionCounter {
    private val version = AtomicInteger(0)

    fun next(): Int = version.incrementAndGet()
}

/** A value written at a version, with the hash code it had when written. */
class Entry(@JvmField val hash: Int, version: Int, value: Any?) : VersionedState(value, version)
