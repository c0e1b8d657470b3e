package schema

/** One row of PRAGMA foreign_key_list: the key's id, its column's place in it, and the column pair. */
data class SequencedForeignKey(val id: Int, val sequence: Int, val from: String, val to: String) :
    Comparable<SequencedForeignKey> {
    /** By id, then by sequence. */
    override fun compareTo(other: SequencedForeignKey): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}
