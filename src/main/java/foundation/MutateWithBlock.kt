package foundation

import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Compose's mutation priority (Default, UserInput, PreventUserInput). */
typealias MutationPriority = androidx.compose.foundation.MutatePriority

/** Runs block with receiver under mutex at priority, as MutatorMutex.mutateWith does. */
class MutateWithBlock(
    private val priority: MutationPriority,
    private val mutex: MutatorMutex,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutex.mutateWith(receiver, priority) { block(this) }
}
