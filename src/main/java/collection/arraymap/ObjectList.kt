package collection.arraymap

/** androidx.collection's MutableObjectList under the name the node walks take it by. */
typealias ObjectList<E> = androidx.collection.MutableObjectList<E>
