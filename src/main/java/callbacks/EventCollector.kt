package callbacks

import android.content.Context
import handlers.UiEventHandler
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected screen event to the handler with the context. */
class EventCollector(
    @Suppress("unused") private val kind: Int,
    private val context: Context,
    private val handler: UiEventHandler,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.handle(context, value)
    }
}
