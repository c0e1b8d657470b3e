/*
 * A named setting with a default value and a KeyUpdater. Equality and hashing use only the key, so
 * two options with the same key but different defaults count as the same entry in an Options2 map.
 * Options2 fills keyBytes lazily and keeps it on the option for reuse.
 */
package image.options;

import android.text.TextUtils;

import app.callbacks.IndexedCallback;

public final class Option {

    public static final IndexedCallback DEFAULT_UPDATER = new IndexedCallback(2);
    public final String key;
    public final Object value;
    public final KeyUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String key, Object value, KeyUpdater updater) {
        // A null or empty key is rejected with IllegalArgumentException.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = updater;
        }
    }

    public static Option of(Object obj, String str) {
        // Argument order is value first, then key; every option made here shares DEFAULT_UPDATER.
        return new Option(str, obj, DEFAULT_UPDATER);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Option)) {
            return false;
        } else {
            Option other = (Option) obj;
            return key.equals(other.key);
        }
    }

    public final int hashCode() {
        return key.hashCode();
    }

    public final String toString() {
        return com.mbridge.msdk.dycreator.baseview.a_2.m(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
