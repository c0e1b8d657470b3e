package t0

/** Holds the open helper's current database wrapper ([b]), reused while the database stays the same. */
class e_2 {
    @JvmField
    var b: Any? = null
}
