package collections

/** A bounded map that drops its least recently used entries: the collection library's LruCache. */
typealias LruMap = androidx.collection.LruCache<Any, Any>
