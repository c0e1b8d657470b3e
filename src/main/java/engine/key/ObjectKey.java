/*
 * Key backed by any non-null object. Equality and hashing delegate to that object, while the
 * disk-cache digest receives its toString() encoded as UTF-8.
 */
package engine.key;

import image.options.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object obj) {
        // A null argument fails here rather than later in hashCode or the digest.
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Unequal objects that print the same feed identical bytes to the digest.
        messageDigest.update(this.object.toString().getBytes(Key.UTF_8));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

}
