package events

/** The listeners that each event is handed to, guarded by [lock]. */
object ListenerHub {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = ArrayList<(Any?) -> Any?>()
}
