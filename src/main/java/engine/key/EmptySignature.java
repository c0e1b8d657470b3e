/*
 * A Key that writes nothing to the disk-cache digest, exposed as one shared instance.
 */
package engine.key;

import image.options.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }

}
