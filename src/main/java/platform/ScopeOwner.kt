package platform

import kotlinx.coroutines.CoroutineScope

/** Owns a coroutine scope. */
interface ScopeOwner {
    val scope: CoroutineScope
}
