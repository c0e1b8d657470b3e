package collection.arraymap

/** An untyped circular buffer, sized by the capacity given. */
typealias SizedBuffer = androidx.collection.CircularArray<Any?>
