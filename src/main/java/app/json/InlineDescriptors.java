/*
 * Recognises descriptors of the four unsigned Kotlin types. A fixed set of their serializer
 * descriptors is built once at class load. A descriptor matches only if it is inline and equal to
 * one of those four.
 */
package app.json;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;

public abstract class InlineDescriptors {
    public static final Set inlineSet;

    static {
        UInt.Companion.getClass();
        ULong.Companion.getClass();
        UByte.Companion.getClass();
        UShort.Companion.getClass();
        inlineSet = kotlin.collections.SetsKt.setOf(new SerialDescriptor[]{UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(), UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor()});
    }

    public static final boolean isInlinePrimitive(SerialDescriptor serialDescriptor) {
        // isInline is checked first, so a descriptor that is not inline never reaches the set
        // lookup.
        return serialDescriptor.isInline() && inlineSet.contains(serialDescriptor);
    }
}
