/*
 * Declares a named boolean setting, "fo_hf_native_full_scr2", built once in a static block and
 * shared as the single INSTANCE with default value true.
 */
package app.config.flags;

import settings.BooleanSetting;

public final class NativeFullScreenFlag extends BooleanSetting {
    public static final NativeFullScreenFlag INSTANCE;

    static {
        NativeFullScreenFlag setting = new NativeFullScreenFlag("fo_hf_native_full_scr2");
        setting.defaultValue = true;
        INSTANCE = setting;
    }

    public NativeFullScreenFlag(String name) {
        super(name);
    }
}
