package ad.views;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text encoding the ad SDK reads and writes: UTF-8. */
public final class TextEncodings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /** The charset served responses are encoded in. */
    public static final Charset charset = UTF_8;

    private TextEncodings() {
    }
}
