/*
 * Encoder that writes one value into a JSON tree under a fixed tag through json.putElement. The
 * constructor picks one of two variants. Variant 0 holds a SerialDescriptor and attaches it to the
 * string literals written by F. Variant 1 holds the format's serializer module and writes bytes,
 * shorts, ints and longs as unsigned decimal literals. Any call a variant does not override goes
 * to the base class.
 */
package app.json;

import kotlinx.serialization.descriptors.SerialDescriptor;

import core.UnsignedByte;
import core.UnsignedByteCompanion;
import core.UnsignedInt;
import core.UnsignedIntCompanion;
import core.UnsignedLong;
import core.UnsignedLongCompanion;
import core.UnsignedShort;
import core.UnsignedShortCompanion;
import jsonmodel.JsonLiteralElement;
import serializers.SerializerRegistry;

public final class JsonTreeEncoder extends com.facebook.applinks.b_2 {
    /**
     * Either 0 or 1, fixed by the constructor that was used; every override switches on it.
     */
    public final int variant;
    public final TreeEncoderBase json;
    public final String tag;
    // Holds the descriptor in variant 0 and the serializer registry in variant 1
    public final Object descriptor;

    public JsonTreeEncoder(TreeEncoderBase json, String tag, SerialDescriptor serialDescriptor) {
        super();
        this.variant = 0;
        this.json = json;
        this.tag = tag;
        this.descriptor = serialDescriptor;
    }

    public JsonTreeEncoder(TreeEncoderBase json, String tag) {
        super();
        this.variant = 1;
        this.json = json;
        this.tag = tag;
        // Variant 1 keeps json.format.module in the descriptor field, and a() casts it back.
        this.descriptor = json.format.module;
    }

    @Override
    public void A(int i) {
        switch (this.variant) {
            case 1:
                {
                    UnsignedIntCompanion unsigned = UnsignedInt.Companion;
                    // Integer.toUnsignedString reads the bits as unsigned, so -1 is written as
                    // "4294967295".
                    writeRaw(Integer.toUnsignedString(i));
                    return;
                }
            default:
                super.A(i);
                return;
        }
    }

    @Override
    public void F(String str) {
        switch (this.variant) {
            case 0:
                {
                    // Only variant 0 wraps the string together with its descriptor; every other
                    // variant defers to the base F.
                    JsonLiteralElement literal = new JsonLiteralElement(str, false, (SerialDescriptor) this.descriptor);
                    this.json.putElement(this.tag, literal);
                    return;
                }
            default:
                super.F(str);
                return;
        }
    }

    @Override
    public final SerializerRegistry a() {
        // Both variants return the same registry type: variant 0 reads it from json, and variant 1
        // reads it from the field set at construction.
        switch (this.variant) {
            case 0:
                return this.json.format.module;
            default:
                return (SerializerRegistry) this.descriptor;
        }
    }

    /**
     * Wraps the text in a literal with no descriptor and stores it under tag; the unsigned writers
     * of variant 1 use it.
     */
    public void writeRaw(String value) {
        JsonLiteralElement literal = new JsonLiteralElement(value, false, null);
        this.json.putElement(this.tag, literal);
    }

    @Override
    public void g(byte b) {
        switch (this.variant) {
            case 1:
                {
                    UnsignedByteCompanion unsigned = UnsignedByte.Companion;
                    // Masking with 0xff gives the unsigned value, so byte -1 is written as "255".
                    writeRaw(String.valueOf(b & 0xff));
                    return;
                }
            default:
                super.g(b);
                return;
        }
    }

    @Override
    public void l(long j) {
        switch (this.variant) {
            case 1:
                {
                    UnsignedLongCompanion unsigned = UnsignedLong.Companion;
                    // Long -1 is written as "18446744073709551615".
                    writeRaw(Long.toUnsignedString(j));
                    return;
                }
            default:
                super.l(j);
                return;
        }
    }

    @Override
    public void q(short s) {
        switch (this.variant) {
            case 1:
                {
                    UnsignedShortCompanion unsigned = UnsignedShort.Companion;
                    // Masking with 0xffff makes short -1 come out as "65535".
                    writeRaw(String.valueOf(s & 0xffff));
                    return;
                }
            default:
                super.q(s);
                return;
        }
    }
}
