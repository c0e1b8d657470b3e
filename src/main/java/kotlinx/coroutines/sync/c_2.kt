package kotlinx.coroutines.sync

/** A Mutex under its obfuscated name; a_2 is a waiter that asked for the lock for [a_2.owner]. */
class c_2(private val delegate: Mutex = Mutex()) : Mutex by delegate {

    class a_2(@JvmField val owner: Any?) {
        companion object {
            /** A waiter whose lock request was cancelled after it got the lock gives it back. */
            @JvmStatic
            fun b(mutex: c_2?, waiter: a_2?, cause: Throwable?) {
                mutex!!.unlock(waiter!!.owner)
            }
        }
    }
}
