package collection.arraymap

/** A growable list of longs: content holds count of them. */
class LongArrayList(capacity: Int) {
    @JvmField
    var content = LongArray(capacity)

    @JvmField
    var count = 0
}
