package rx

import common.DisposableSet
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

/** Shares one upstream subscription among its subscribers and counts them. */
class RefCountObservable {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var baseDisposable = DisposableSet(1)

    @JvmField
    val subscriptionCount = AtomicInteger()
}
