/*
 * Holder for one web message payload tagged by type, 0 for text and 1 for a byte array, with an
 * accessor that only serves text.
 */
package app.webmessage;

import java.util.Objects;

public final class MessageData {
    public final int mDataType;
    public final String mStringData;

    public MessageData(String str) {
        this.mStringData = str;
        this.mDataType = 0;
    }

    public MessageData(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.mStringData = null;
        this.mDataType = 1;
    }

    public final String getStringData() {
        int type = this.mDataType;
        if (type == 0) {
            return this.mStringData;
        }
        // Any non-zero type throws IllegalStateException; the message uses the label ArrayBuffer
        // for type 1 and Unknown for any other value.
        throw new IllegalStateException(com.mbridge.msdk.dycreator.baseview.a_2.n(new StringBuilder("Wrong data accessor type detected. "), type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
    }
}
