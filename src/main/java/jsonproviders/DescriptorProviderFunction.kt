package jsonproviders

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** The descriptor of a JSON element kind: 28 a primitive, 29 null. */
class DescriptorProviderFunction(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        28 -> JsonPrimitive.serializer().descriptor
        else -> JsonNull.serializer().descriptor
    }
}
