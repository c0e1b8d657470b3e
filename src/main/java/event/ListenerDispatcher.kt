/*
 * Keeps focus nodes in a vector and, on dispatch, passes the event source to accept on every node
 * that visitAncestorsAndCall reaches from each listener.
 */
package event

import app.speaking.visitAncestorsAndCall
import collection.ArrayVector
import input.EventSource

class ListenerDispatcher {
    @JvmField val listeners = ArrayVector(arrayOfNulls<FocusNode>(16))

    suspend fun dispatch(source: EventSource) {
        // Walks the backing array as it was when dispatching started.
        val content = listeners.content
        // Size is read once, so listeners appended during dispatch are not visited in this pass.
        val size = listeners.size
        for (i in 0 until size) {
            val listener = content[i] as FocusNode
            listener.visitAncestorsAndCall { acceptable ->
                acceptable.accept(source)
            }
        }
    }
}
