package serializers

import kotlinx.serialization.KSerializer
import types.ClassType

/** Finds (and caches) the serializer of a class. */
interface SerializerLookup {
    fun serializerFor(type: ClassType<*>): KSerializer<*>?
}
