package m5

import kotlin.coroutines.Continuation

/** A keyed store whose [b] applies an update to one key, suspending as its continuation says. */
interface m_2 {
    fun b(key: String, update: l2.z_2, continuation: Continuation<*>): Any?
}
