package listeners

/** The process-wide [ListenerHub], made on first use. */
object ListenerRegistry {
    @JvmField
    val hub: Lazy<ListenerHub> = lazy { ListenerHub() }
}
