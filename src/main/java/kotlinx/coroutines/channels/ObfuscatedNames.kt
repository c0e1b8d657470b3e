package kotlinx.coroutines.channels

/** A ProducerScope (the receiver of a callbackFlow block) under its obfuscated name. */
typealias y_2<E> = ProducerScope<E>
