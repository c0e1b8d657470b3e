package jsonadapter

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** The element list of a JSON element descriptor being built (kotlinx's ClassSerialDescriptorBuilder). */
class JsonAdapterRegistry(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        /** Adds the element [name] with its [descriptor]. */
        @JvmStatic
        fun register(registry: JsonAdapterRegistry, name: String, descriptor: SerialDescriptor) {
            registry.builder.element(name, descriptor)
        }
    }
}
