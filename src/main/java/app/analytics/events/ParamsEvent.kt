/*
 * Event value pairing a name with an arbitrary parameter map.
 */
package app.analytics.events

import com.bumptech.glide.c_2

data class ParamsEvent(
    val eventName: String,
    val params: Map<*, *>
) : c_2() {
    override fun toString(): String {
        // Joins entries as key=value by commas, e.g. a=1,b=2.
        val paramsJoined = params.entries.joinToString(",") { "${it.key}=${it.value}" }
        return "eventName($eventName), params($paramsJoined)"
    }
}
