package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    /**
     * Shared charset for turning key strings into digest bytes, as Options2 does.
     */
    Charset UTF_8 = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    /** Hands a pooled key back to its pool; a key that is not pooled has nothing to give back. */
    default void release() {
    }

    boolean equals(Object o);

    int hashCode();
}
