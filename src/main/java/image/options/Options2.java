/*
 * Maps Option keys to chosen values and serves as part of a cache key. getValue falls back to the
 * option's default when nothing was stored, while equality and hashing delegate to the map.
 */
package image.options;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options2 implements Key {

    public final CachedHashCodeArrayMap values;

    public Options2() {
        this.values = new CachedHashCodeArrayMap();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each option's key is encoded as UTF-8 only the first time and then reused from keyBytes,
        // after which its updater feeds the key bytes and value into the digest.
        int i = 0;
        while (i < this.values.size()) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            KeyUpdater updater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.UTF_8);
            }
            updater.update(option.keyBytes, value, messageDigest);
            i++;
        }
    }

    public final Object getValue(Option option) {
        CachedHashCodeArrayMap configuration = this.values;
        // containsKey is checked instead of testing get for null, so a value stored as null is
        // returned as null rather than replaced by the default.
        if (configuration.containsKey(option)) {
            return configuration.get(option);
        }
        return option.value;
    }

    public final boolean equals(Object o) {
        if (o instanceof Options2) {
            Options2 other = (Options2) o;
            return this.values.equals(other.values);
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
