package semantics

/**
 * A node's semantics: its properties, and whether it merges its descendants (isMerging) or drops
 * theirs (isClearing).
 */
class SemanticsConfig(val properties: PropertyTable = PropertyTable()) {
    var isMerging = false
    var isClearing = false

    operator fun get(key: SemanticsKey): Any? = properties[key]

    operator fun set(key: SemanticsKey, value: Any?) {
        properties[key] = value
    }

    fun copy(): SemanticsConfig {
        val config = SemanticsConfig(properties.copy())
        config.isMerging = isMerging
        config.isClearing = isClearing
        return config
    }

    /** Folds each of the child's properties in with its key's merge; a null result is not kept. */
    fun mergeChild(child: SemanticsConfig) {
        child.properties.forEach { key, value ->
            key as SemanticsKey
            val merged = key.merge(properties[key], value)
            if (merged != null) {
                properties[key] = merged
            }
        }
    }
}

/**
 * Keys and values in parallel arrays with a control word per group of 8 slots, as the scans over
 * metadata read them: a byte below 128 marks a used slot, 0x80 an empty one. Slots fill in order;
 * the capacity is 2^n - 1 and the metadata holds one word more than the groups it covers.
 */
class PropertyTable {
    var keys: Array<Any?> = arrayOfNulls(7)
    var values: Array<Any?> = arrayOfNulls(7)
    var metadata: LongArray = emptyMetadata(7)
    var size = 0
        private set

    private fun indexOf(key: Any?): Int {
        for (i in 0 until size) {
            if (keys[i] == key) return i
        }
        return -1
    }

    operator fun get(key: Any?): Any? {
        val index = indexOf(key)
        return if (index < 0) null else values[index]
    }

    operator fun set(key: Any?, value: Any?) {
        val index = indexOf(key)
        if (index >= 0) {
            values[index] = value
            return
        }
        if (size == keys.size) {
            val capacity = keys.size * 2 + 1
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
            metadata = emptyMetadata(capacity)
            for (i in 0 until size) mark(i)
        }
        keys[size] = key
        values[size] = value
        mark(size)
        size++
    }

    private fun mark(index: Int) {
        val group = index shr 3
        val shift = (index and 7) * 8
        val control = (keys[index].hashCode() and 0x7f).toLong()
        metadata[group] = (metadata[group] and (0xffL shl shift).inv()) or (control shl shift)
    }

    fun forEach(block: (Any?, Any?) -> Unit) {
        for (i in 0 until size) block(keys[i], values[i])
    }

    fun copy(): PropertyTable {
        val table = PropertyTable()
        forEach { key, value -> table[key] = value }
        return table
    }

    private companion object {
        fun emptyMetadata(capacity: Int) = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
    }
}
