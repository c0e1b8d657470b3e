package kotlinx.coroutines.channels

/**
 * The completion handlers of consumes() and consumesAll(): a consumer that ends cancels the
 * channels it consumed, with its failure as the cause.
 */
object s_2 {
    @JvmStatic
    fun b(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(cause?.let {
            it as? kotlinx.coroutines.CancellationException
                ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it)
        })
    }

    @JvmStatic
    fun a(channels: Array<ReceiveChannel<*>>, cause: Throwable?) {
        for (channel in channels) b(channel, cause)
    }
}
