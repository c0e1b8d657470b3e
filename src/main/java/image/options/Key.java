package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    /**
     * Shared charset for turning key strings into digest bytes, as Options2 does.
     */
    Charset UTF_8 = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    boolean equals(Object o);

    int hashCode();
}
