package c3

import java.util.concurrent.Executor

/** A listener of a resolvable future: the task, its executor and the next listener of the chain. */
class c_2(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField
    var next: c_2? = null
}
