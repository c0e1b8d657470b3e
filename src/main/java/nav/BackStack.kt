package nav

import androidx.lifecycle.t_2

/** Entries in push order; each leaves the stack when its owner is destroyed. */
class BackStack {
    private val entries = ArrayList<StackEntry>()

    fun push(entry: StackEntry) {
        entries.add(entry)
        entry.owner.lifecycle.addObserver(t_2(2, this, entry))
    }

    fun remove(entry: StackEntry) {
        entries.remove(entry)
    }
}
