package yd

import java.util.concurrent.CopyOnWriteArrayList

/** One remote entry: its name, the keys it applies to and its value. */
class c_2(val name: String, val keys: List<String>, val value: String) {
    companion object {
        private val entries = CopyOnWriteArrayList<c_2>()

        /** The entries read so far (AppHelpers.parseRemoteEntries adds to it). */
        @JvmStatic
        fun a(): MutableList<c_2> = entries
    }
}
