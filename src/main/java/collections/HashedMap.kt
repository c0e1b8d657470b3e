package collections

/** An unbounded map whose entries stay until removed. */
typealias HashedMap = HashMap<Any, Any?>
