package flows

import androidx.compose.runtime.r1_2
import androidx.compose.runtime.t2_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects source into the produced state, in the context it is run with (collectAsState). */
class CollectIntoStateBlock(
    private val source: Flow<Any?>,
    private val state: r1_2,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect(t2_2(state, kind))
    }
}
