package ad.views

/**
 * The ad SDK's registry: its message dispatcher ([o]) and the app options it was set up with ([g]).
 */
class s1_2 {
    /** The dispatcher: modules by id ([a]) and message handlers by message type ([c]). */
    class Dispatcher {
        @JvmField
        val a: LinkedHashMap<Int, p0_2> = LinkedHashMap()

        @JvmField
        val c: HashMap<String, ArrayList<n1_2>> = HashMap()
    }

    private val dispatcher = Dispatcher()

    @JvmField
    var options: v6.j_2? = null

    fun o(): Dispatcher = dispatcher

    fun g(options: v6.j_2) {
        this.options = options
    }
}
