package collection.arraymap

/** An untyped ArrayMap. */
typealias KeyValueStore = androidx.collection.ArrayMap<Any?, Any?>
