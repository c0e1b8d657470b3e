/*
 * Caps reads from source at remaining bytes and counts remaining down as bytes arrive. Callers
 * must set both public fields before the first read.
 */
package util;

import java.io.IOException;
import java.io.InputStream;

/** Reads at most [remaining] bytes of [source], then reports the end of the stream. */
public class LimitedInputStream extends InputStream {
    public InputStream source;
    public int remaining;

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int b = source.read();
        if (b >= 0) {
            remaining--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        // Asks for no more than remaining: with remaining 3 and length 10, at most 3 bytes are
        // read, and remaining reaches 0 if all 3 arrive.
        int read = source.read(buffer, offset, Math.min(length, remaining));
        if (read > 0) {
            remaining -= read;
        }
        return read;
    }

    @Override
    public int available() throws IOException {
        // The max keeps a negative remaining from producing a negative count.
        return Math.min(source.available(), Math.max(remaining, 0));
    }

    @Override
    public void close() throws IOException {
        // Closing this stream also closes source.
        source.close();
    }
}
