package t

/** androidx.collection's growable object list under the name the decompiled code gives it. */
typealias b0_2 = androidx.collection.MutableObjectList<Any?>
