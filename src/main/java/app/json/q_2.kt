package app.json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** Helpers of kotlinx.serialization's JSON names map under an obfuscated name. */
object q_2 {
    /** The naming strategy applied to the properties of [descriptor]: the configured one for classes, none otherwise. */
    @JvmStatic
    fun o(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
