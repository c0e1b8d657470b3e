package groupdomain

/** A group's entry to select, by group id and entry key. */
data class SelectionRequest(val groupId: String, val entryKey: String)

/** An entry of a group. */
data class GroupEntry(val key: String)

/** A group and its entries. */
data class Group(val id: String, val entries: List<GroupEntry>)
