package values

/** One value in a chain. */
class ValueHolder {
    @JvmField
    var value: Any? = null

    @JvmField
    var next: ValueHolder? = null
}
