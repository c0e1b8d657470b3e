/*
 * Wraps another Key together with an int. The digest receives the wrapped key's bytes first and
 * then the int, and equality and hashing require both parts to match.
 */
package engine.key;

import image.options.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.Util;

public final class KeyWithInt implements Key {

    public final int value;

    public final Key key;

    public KeyWithInt(final int value, final Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so a value of 1 writes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof KeyWithInt) {
            final KeyWithInt other = (KeyWithInt) o;
            return value == other.value && key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(value, key);
    }

}
