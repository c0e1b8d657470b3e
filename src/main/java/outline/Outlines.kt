package outline

import androidx.compose.runtime.Composer

/** Layout-node updates the decompiled layouts run through the composer. */
object Outlines {
    /**
     * Stores the compound key hash and has the node setter applied with it; callers run this only
     * when inserting or when the stored hash differs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
