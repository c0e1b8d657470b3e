package app.json;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import core.UnsignedByte;
import core.UnsignedInt;
import core.UnsignedLong;
import core.UnsignedShort;
import serialinternal.UnsignedByteSerializer;
import serialinternal.UnsignedIntSerializer;
import serialinternal.UnsignedLongSerializer;
import serialinternal.UnsignedShortSerializer;

/**
 * Holds the descriptors of the four unsigned serializers, used to spot unsigned inline values.
 */
public abstract class InlineDescriptors {
    public static final Set inlineSet;

    static {
        // Reading each Companion initializes its class before the serializer descriptors are
        // collected.
        UnsignedInt.Companion.getClass();
        UnsignedLong.Companion.getClass();
        UnsignedByte.Companion.getClass();
        UnsignedShort.Companion.getClass();
        inlineSet = kotlin.collections.y_2.y(new SerialDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});
    }

    /**
     * True only for inline descriptors in that set; any other inline class returns false.
     */
    public static final boolean isInlinePrimitive(SerialDescriptor serialDescriptor) {
        return serialDescriptor.isInline() && inlineSet.contains(serialDescriptor);
    }
}
