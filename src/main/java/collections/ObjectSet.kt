package collections

/** The set a composition records its reads into: the collection library's scatter set. */
typealias ObjectSet = androidx.collection.MutableScatterSet<Any?>
