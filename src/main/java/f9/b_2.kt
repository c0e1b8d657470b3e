package f9

/** A remembered launcher's state: the value it holds, null before it has one. */
interface b_2 {
    val value: String?
}

/** The state shown in inspection mode (previews), where no activity exists: no value. */
class g_2(@JvmField val request: w7.a_2) : b_2 {
    override val value: String?
        get() = null
}

/** The state of [launcher]: its current value. */
class c_2(@JvmField val launcher: w7.f_2) : b_2 {
    override val value: String?
        get() = launcher.t.value
}
