/*
 * Draws the next value from the repository's counter into a shared int reference, emits the key,
 * and, when notify is set, records key and value in the tracker.
 */
package state

import kotlin.jvm.internal.Ref

class ValueUpdateLambda(
    private val resultRef: Ref.IntRef,
    private val repository: ValueRepository,
    private val emitter: ValueEmitter,
    private val key: Any?,
    private val notify: Boolean
) {
    suspend fun run() {
        val propertySet = repository.counter()
        // The caller holding resultRef reads the drawn value after run returns.
        resultRef.element = propertySet.next()
        emitter.emit(key)
        if (notify) {
            // A null key hashes to 0.
            repository.tracker.updateState(Entry(key.hashCode(), resultRef.element, key))
        }
    }
}
