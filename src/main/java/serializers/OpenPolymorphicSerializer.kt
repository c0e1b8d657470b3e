package serializers

/** kotlinx.serialization's serializer for an open polymorphic base class. */
typealias OpenPolymorphicSerializer<T> = kotlinx.serialization.PolymorphicSerializer<T>
