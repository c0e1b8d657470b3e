package values

/** Holds one value; read answers it. */
class ValueCell(@JvmField var value: Any?) {
    fun read(): Any? = value
}
