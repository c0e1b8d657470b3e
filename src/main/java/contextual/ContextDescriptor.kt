package contextual

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import reflection.ClassType

/** A descriptor that also names the class its contextual serializer is looked up by. */
@OptIn(ExperimentalSerializationApi::class)
class ContextDescriptor(val original: SerialDescriptor, @JvmField val kClass: ClassType) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.c()}>"

    override fun equals(other: Any?): Boolean =
        other is ContextDescriptor && other.original == original && other.kClass == kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()
}
