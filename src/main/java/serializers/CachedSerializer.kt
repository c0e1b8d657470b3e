package serializers

import kotlinx.serialization.KSerializer

/** A cache entry: the serializer found for a class, or null when it has none. */
class CachedSerializer<T>(@JvmField val serializer: KSerializer<T>?)
