package streams

import java.util.concurrent.atomic.AtomicReference

/** The slot that holds an observer's current subscription. */
typealias DisposableReference = AtomicReference<Any?>
