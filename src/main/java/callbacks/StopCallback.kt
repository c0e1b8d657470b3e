package callbacks

import java.io.Serializable

/** Where a wheel scroll reports its stop: [a] is the scroll's host. */
class StopCallback(@JvmField val a: Any?) : Serializable
