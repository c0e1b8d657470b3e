package common

import futures.FutureUtils
import java.util.concurrent.Future

/** Reads the value of a future that is already done. */
object ViewBinder {
    @JvmStatic
    fun getDone(future: Future<*>?): Any? {
        checkNotNull(future)
        check(future.isDone) { "Future was expected to be done: $future" }
        return FutureUtils.getUninterruptibly(future)
    }
}
