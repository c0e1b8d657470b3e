package futures

import java.util.concurrent.Future

/** Waits for futures without giving up on interrupts. */
object FutureUtils {
    /** The future's value; an interrupt while waiting is remembered and restored afterwards. */
    @JvmStatic
    fun <V> getUninterruptibly(future: Future<V>): V {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
