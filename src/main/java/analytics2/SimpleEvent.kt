package analytics2

import app.util3.AppUtils

/** An analytics event with a name only. */
class SimpleEvent(override val label: String) : AppUtils() {
    override fun toString(): String = "eventName($label)"
}
