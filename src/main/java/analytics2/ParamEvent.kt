package analytics2

import app.util3.AppUtils

/** An analytics event with a name and its parameters. */
class ParamEvent(override val label: String, @JvmField val params: Map<String, Any?>) : AppUtils() {
    override fun toString(): String =
        "eventName($label), params(${params.entries.joinToString(",") { "${it.key}=${it.value}" }})"
}
