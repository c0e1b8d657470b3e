package app.lifecycle

/** The growable array under the name the input session gives it. */
typealias ArrayVector<T> = collection.ArrayVector<T>
