package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

class s2_2(
    val block: suspend r1_2.() -> Unit,
    val owner: g1_2,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    // Every mode runs the block in the same way.
    override suspend fun invoke(scope: CoroutineScope) {
        // A new scope is built on each call from the caller's coroutine context; mode is never
        // read.
        val effectScope = r1_2(
            owner,
            scope.coroutineContext
        )
        effectScope.block()
    }
}
