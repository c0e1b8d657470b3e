package c3

/** A thread waiting on a resolvable future, linked to the next waiter. */
class g_2 {
    @JvmField
    @Volatile
    var thread: Thread? = Thread.currentThread()

    @JvmField
    @Volatile
    var next: g_2? = null
}
