@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vq

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** kotlinx.serialization's enum serializer (EnumSerializer) under its obfuscated name. */
typealias z_2 = KSerializer<*>

/** The enum values an EnumSerializer was made with, in declaration order (its private values). */
@Suppress("UNCHECKED_CAST")
val KSerializer<*>.a: Array<out Enum<*>>
    get() = javaClass.getDeclaredField("values").also { it.isAccessible = true }.get(this) as Array<out Enum<*>>

/** A descriptor whose elements are added one by one (kotlinx.serialization's PluginGeneratedSerialDescriptor). */
typealias b1_2 = SerialDescriptor

/** A new enum descriptor named [name] with room for [elementsCount] values (EnumDescriptor). */
fun y_2(name: String, elementsCount: Int): b1_2 = EnumDescriptor(name, elementsCount)

/** addElement: the next element is named [name]. */
fun SerialDescriptor.j(name: String, isOptional: Boolean) =
    (this as PluginGeneratedSerialDescriptor).addElement(name, isOptional)
