package imaging;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream whose mark limit and buffer are open to the decoder. */
public final class MarkableStream extends BufferedInputStream {
    public MarkableStream(InputStream in) {
        super(in);
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int getMarkLimit() {
        return marklimit;
    }

    public void setMarkLimit(int limit) {
        marklimit = limit;
    }
}
