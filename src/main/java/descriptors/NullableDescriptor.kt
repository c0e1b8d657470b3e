/*
 * Wraps a descriptor and delegates to it, except for name, nullability, equality and hash.
 */
package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** The nullable form of a descriptor. */
@OptIn(ExperimentalSerializationApi::class)
class NullableDescriptor(val original: SerialDescriptor) : SerialDescriptor by original {
    /**
     * A wrapped name "Foo" becomes "Foo?".
     */
    override val serialName: String = original.serialName + "?"

    override val isNullable: Boolean
        get() = true

    override fun equals(other: Any?): Boolean = other is NullableDescriptor && other.original == original

    /**
     * Agrees with equals: wrappers of equal originals get equal hashes.
     */
    override fun hashCode(): Int = original.hashCode() * 31
}
