/*
 * Holds a session id, a timestamp and custom string key-value pairs for one event.
 */
package event2

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>
)
