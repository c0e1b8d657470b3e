package app.chat

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The element builder of a serializer's descriptor, chosen by kind: 7 is the polymorphic
 * serializer's (the subclass name as "type", then its contextual "value"); 10 is the object
 * serializer's of kotlin.Unit, which has no elements and no annotations.
 */
class DispatchFunction(private val target: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            7 -> {
                val serializer = target as PolymorphicSerializer<*>
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL
                    )
                )
            }
            else -> Unit
        }
    }
}
